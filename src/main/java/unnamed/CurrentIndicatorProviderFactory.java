/*
 * Provider that returns a new CurrentIndicatorProvider on every get(). InstanceHolder keeps one
 * shared factory, created when the holder class is first used.
 */
package unnamed;

import javax.inject.Provider;

public final class CurrentIndicatorProviderFactory implements Provider {
    @Override
    public final Object get() {
        return new CurrentIndicatorProvider();
    }

    public static final class InstanceHolder {
        public static final CurrentIndicatorProviderFactory INSTANCE = new CurrentIndicatorProviderFactory();
    }
}
