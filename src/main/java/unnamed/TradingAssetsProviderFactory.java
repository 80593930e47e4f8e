package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds a new TradingAssetsProviderImpl on each get(), from the six providers in constructor order.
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
        return new TradingAssetsProviderImpl((AppDataRepository) this.appDataProvider.get(), (RobotPreferencesManager) this.preferencesProvider.get(), (TimeSelectionsProvider) this.timeSelectionsProvider.get(), (CurrentAssetProvider) this.currentAssetProvider.get(), (CurrentIndicatorProvider) this.currentIndicatorProvider.get(), (Context) this.contextProvider.get());
    }
}
