package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new MakeABetRequestBuilder on each get(); the graph caches the one it gets.
 */
public final class MakeABetRequestBuilderFactory implements Factory<MakeABetRequestBuilder> {
    @Override
    public final MakeABetRequestBuilder get() {
        return new MakeABetRequestBuilder();
    }

    public static final class InstanceHolder {
        public static final MakeABetRequestBuilderFactory INSTANCE = new MakeABetRequestBuilderFactory();
    }
}
