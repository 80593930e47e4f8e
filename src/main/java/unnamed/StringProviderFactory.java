package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new FlowStateHolder (the events the features exchange) on each get(); the graph caches the one it gets.
 */
public final class StringProviderFactory implements Factory<FlowStateHolder> {
    @Override
    public final FlowStateHolder get() {
        return new FlowStateHolder();
    }

    public static final class InstanceHolder {
        public static final StringProviderFactory INSTANCE = new StringProviderFactory();
    }
}
