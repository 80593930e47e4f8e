/*
 * Shared zero-argument supplier that returns DefaultsHolder.defaultValue, read each time it is
 * invoked rather than when the supplier is created.
 */
package unnamed;

public final class NullSupplier extends LambdaImpl implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DefaultsHolder holder = DefaultsHolder.INSTANCE;
        return DefaultsHolder.defaultValue;
    }
}
