package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new TradingAssetsProviderImpl on each get(); the graph caches the one it gets.
 */
public final class TradingAssetsProviderFactory implements Provider {
    public final Provider appDataProvider;
    public final Provider preferencesProvider;
    public final Provider timeSelectionsProvider;
    public final Provider currentAssetProvider;
    public final Provider currentIndicatorProvider;
    public final Provider contextProvider;

    public TradingAssetsProviderFactory(Provider appDataProvider, Provider preferencesProvider, Provider timeSelectionsProvider, Provider currentAssetProvider, Provider currentIndicatorProvider, Provider contextProvider) {
        this.appDataProvider = appDataProvider;
        this.preferencesProvider = preferencesProvider;
        this.timeSelectionsProvider = timeSelectionsProvider;
        this.currentAssetProvider = currentAssetProvider;
        this.currentIndicatorProvider = currentIndicatorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new TradingAssetsProviderImpl((AppDataRepository) appDataProvider.get(), (RobotPreferencesManager) preferencesProvider.get(),
                (TimeSelectionsProvider) timeSelectionsProvider.get(), (CurrentAssetProvider) currentAssetProvider.get(),
                (CurrentIndicatorProvider) currentIndicatorProvider.get(), (Context) contextProvider.get());
    }
}
