package unnamed;

import com.common.feature.analytics.api.Reporter;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The platform API binding: the ActivityScope module builds it from six providers, on each get().
 */
public final class ProviderSix implements Provider {
    public final ActivityScope module;
    public final Provider apiContextProvider;
    public final Provider preferencesProvider;
    public final Provider appDataProvider;
    public final Provider configFetcherProvider;
    public final Provider connectionContextProvider;
    public final Provider reporterProvider;

    public ProviderSix(ActivityScope module, Provider apiContextProvider, Provider preferencesProvider, Provider appDataProvider, Provider configFetcherProvider, Provider connectionContextProvider, Provider reporterProvider) {
        this.module = module;
        this.apiContextProvider = apiContextProvider;
        this.preferencesProvider = preferencesProvider;
        this.appDataProvider = appDataProvider;
        this.configFetcherProvider = configFetcherProvider;
        this.connectionContextProvider = connectionContextProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(this.module);
        return this.module.provideApiForPlatform((WebSocketRequestExecutor2) this.apiContextProvider.get(), (RobotPreferencesManager) this.preferencesProvider.get(), (AppDataRepository) this.appDataProvider.get(), (ConfigFetcher) this.configFetcherProvider.get(), (ConnectionContext) this.connectionContextProvider.get(), (Reporter) this.reporterProvider.get());
    }
}
