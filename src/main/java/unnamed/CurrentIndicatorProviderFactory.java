package unnamed;

/**
 * Stateless factory: every get() builds a new CurrentIndicatorProvider.
 */
public final class CurrentIndicatorProviderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new CurrentIndicatorProvider();
    }

    public static final class InstanceHolder {
        public static final CurrentIndicatorProviderFactory INSTANCE = new CurrentIndicatorProviderFactory();
    }
}
