package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new ExperimentsProvider on each get(); the graph caches the one it gets.
 */
public final class ExperimentsProviderFactory implements Factory<ExperimentsProvider> {
    @Override
    public final ExperimentsProvider get() {
        return new ExperimentsProvider();
    }

    public static final class InstanceHolder {
        public static final ExperimentsProviderFactory INSTANCE = new ExperimentsProviderFactory();
    }
}
