/*
 * Shared zero-argument producer that reads Defaults.INSTANCE.value afresh on every call.
 */
package unnamed;

public final class DefaultValueProvider extends LambdaImpl implements Producer {

    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    public DefaultValueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults.INSTANCE.value;
    }
}
