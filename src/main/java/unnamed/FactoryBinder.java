package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new ConfigBuilderImpl (the device and app description of the config request) on each
 * get(). Kind 0 is the only binding.
 */
public final class FactoryBinder implements Provider {
    public final int kind;
    public final Provider contextProvider;
    public final Provider subIdProvider;
    public final Provider connectionStatusProvider;

    public FactoryBinder(Provider contextProvider, Provider subIdProvider, Provider connectionStatusProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.subIdProvider = subIdProvider;
        this.connectionStatusProvider = connectionStatusProvider;
    }

    @Override
    public final Object get() {
        return new ConfigBuilderImpl((Context) this.contextProvider.get(), (SubIdProvider) this.subIdProvider.get(), (ConnectionStatusProvider) this.connectionStatusProvider.get());
    }
}
