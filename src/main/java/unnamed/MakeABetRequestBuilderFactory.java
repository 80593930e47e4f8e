package unnamed;

import javax.inject.Provider;

/**
 * Stateless factory: every get() builds a new MakeABetRequestBuilder.
 */
public final class MakeABetRequestBuilderFactory implements Provider {
    @Override
    public final Object get() {
        return new MakeABetRequestBuilder();
    }

    public static final class InstanceHolder {
        public static final MakeABetRequestBuilderFactory INSTANCE = new MakeABetRequestBuilderFactory();
    }
}
