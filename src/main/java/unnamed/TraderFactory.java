package unnamed;

import com.common.bot.core.ActivityStateProvider;
import com.common.feature.analytics.api.Reporter;

import javax.inject.Provider;

/**
 * Builds a new TraderImpl on each get(), from the eleven providers in constructor order.
 */
public final class TraderFactory implements Provider {
    public final Provider updatersProvider;
    public final Provider assetsUpdaterProvider;
    public final Provider tradingAssetsProvider;
    public final Provider timeSelectionsProvider;
    public final Provider appDataProvider;
    public final Provider makeABetRequestBuilderProvider;
    public final Provider webSocketServiceProvider;
    public final Provider activityStateProvider;
    public final Provider reporterProvider;
    public final Provider nextBetStateManagerProvider;
    public final Provider currentIndicatorProvider;

    public TraderFactory(Provider updatersProvider, Provider assetsUpdaterProvider, Provider tradingAssetsProvider, Provider timeSelectionsProvider, Provider appDataProvider, Provider makeABetRequestBuilderProvider, Provider webSocketServiceProvider, Provider activityStateProvider, Provider reporterProvider, Provider nextBetStateManagerProvider, Provider currentIndicatorProvider) {
        this.updatersProvider = updatersProvider;
        this.assetsUpdaterProvider = assetsUpdaterProvider;
        this.tradingAssetsProvider = tradingAssetsProvider;
        this.timeSelectionsProvider = timeSelectionsProvider;
        this.appDataProvider = appDataProvider;
        this.makeABetRequestBuilderProvider = makeABetRequestBuilderProvider;
        this.webSocketServiceProvider = webSocketServiceProvider;
        this.activityStateProvider = activityStateProvider;
        this.reporterProvider = reporterProvider;
        this.nextBetStateManagerProvider = nextBetStateManagerProvider;
        this.currentIndicatorProvider = currentIndicatorProvider;
    }

    @Override
    public final Object get() {
        return new TraderImpl((AppDataUpdatersStarter) this.updatersProvider.get(), (AssetsUpdater) this.assetsUpdaterProvider.get(), (TradingAssetsProvider) this.tradingAssetsProvider.get(), (TimeSelectionsProvider) this.timeSelectionsProvider.get(), (AppDataRepository) this.appDataProvider.get(), (MakeABetRequestBuilder) this.makeABetRequestBuilderProvider.get(), (WebSocketServiceProvider) this.webSocketServiceProvider.get(), (ActivityStateProvider) this.activityStateProvider.get(), (Reporter) this.reporterProvider.get(), (NextBetStateManager) this.nextBetStateManagerProvider.get(), (CurrentIndicatorProvider) this.currentIndicatorProvider.get());
    }
}
