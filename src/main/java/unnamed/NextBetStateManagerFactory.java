package unnamed;

import javax.inject.Provider;

/**
 * Stateless factory: every get() builds a new NextBetStateManager.
 */
public final class NextBetStateManagerFactory implements Provider {
    @Override
    public final Object get() {
        return new NextBetStateManager();
    }

    public static final class InstanceHolder {
        public static final NextBetStateManagerFactory INSTANCE = new NextBetStateManagerFactory();
    }
}
