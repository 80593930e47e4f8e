package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new NextBetStateManager on each get(); the graph caches the one it gets.
 */
public final class NextBetStateManagerFactory implements Factory<NextBetStateManager> {
    @Override
    public final NextBetStateManager get() {
        return new NextBetStateManager();
    }

    public static final class InstanceHolder {
        public static final NextBetStateManagerFactory INSTANCE = new NextBetStateManagerFactory();
    }
}
