/*
 * Singleton one-argument function that maps any ProviderState to a new ProviderState(false, 3);
 * the cast and the null check reject any other input.
 */
package unnamed;

public final class DefaultStateProvider extends LambdaImpl implements ParamFunction {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    public DefaultStateProvider() {
        super(1);
    }

    @Override
    public final Object convert(Object state) {
        Intrinsics.checkNotNullParameter((ProviderState) state, "it");
        return new ProviderState(false, 3);
    }
}
