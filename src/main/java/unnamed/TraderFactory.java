package unnamed;

import com.common.bot.core.ActivityStateProvider;
import com.common.feature.analytics.api.Reporter;

import javax.inject.Provider;

/**
 * Builds a new TraderImpl on each get(); the graph caches the one it gets.
 */
public final class TraderFactory implements Provider {
    public final Provider updatersProvider;
    public final Provider assetsUpdaterProvider;
    public final Provider tradingAssetsProvider;
    public final Provider timeSelectionsProvider;
    public final Provider appDataProvider;
    public final Provider requestBuilderProvider;
    public final Provider webSocketServiceProvider;
    public final Provider activityStateProvider;
    public final Provider reporterProvider;
    public final Provider nextBetStateProvider;
    public final Provider currentIndicatorProvider;

    public TraderFactory(Provider updatersProvider, Provider assetsUpdaterProvider, Provider tradingAssetsProvider, Provider timeSelectionsProvider, Provider appDataProvider, Provider requestBuilderProvider, Provider webSocketServiceProvider, Provider activityStateProvider, Provider reporterProvider, Provider nextBetStateProvider, Provider currentIndicatorProvider) {
        this.updatersProvider = updatersProvider;
        this.assetsUpdaterProvider = assetsUpdaterProvider;
        this.tradingAssetsProvider = tradingAssetsProvider;
        this.timeSelectionsProvider = timeSelectionsProvider;
        this.appDataProvider = appDataProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.webSocketServiceProvider = webSocketServiceProvider;
        this.activityStateProvider = activityStateProvider;
        this.reporterProvider = reporterProvider;
        this.nextBetStateProvider = nextBetStateProvider;
        this.currentIndicatorProvider = currentIndicatorProvider;
    }

    @Override
    public final Object get() {
        return new TraderImpl((UpdateController) updatersProvider.get(), (AssetsUpdater) assetsUpdaterProvider.get(),
                (TradingAssetsProvider) tradingAssetsProvider.get(), (TimeSelectionsProvider) timeSelectionsProvider.get(),
                (AppDataRepository) appDataProvider.get(), (MakeABetRequestBuilder) requestBuilderProvider.get(),
                (WebSocketServiceProvider) webSocketServiceProvider.get(), (ActivityStateProvider) activityStateProvider.get(),
                (Reporter) reporterProvider.get(), (NextBetStateManager) nextBetStateProvider.get(),
                (CurrentIndicatorProvider) currentIndicatorProvider.get());
    }
}
