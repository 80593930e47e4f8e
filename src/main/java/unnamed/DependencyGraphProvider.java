/*
 * Builds a LoadChartViewModel from eight injected providers. Each get call resolves every provider
 * once, in declaration order, and hands the results to the view-model constructor, so each call
 * yields a new view model. Whether the dependencies inside it are shared depends on how the
 * injected providers are scoped. The constructor argument position, not the field name, decides
 * which value fills which view-model parameter.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyGraphProvider implements Provider {
    public final Provider<TradingAssetsProvider> sessionProvider;
    public final Provider<AbstractTrader<?>> messageStoreProvider;
    public final Provider<AppDataRepository> clockProvider;
    public final Provider<SettingsSource> settingsProvider;
    public final Provider<CacheSource> cacheProvider;
    public final Provider<LoadChartHistoryUseCase> walletProvider;
    public final Provider<TradeSource> tradeProvider;
    public final Provider<ChartBetProvider> notificationProvider;

    public DependencyGraphProvider(Provider<TradingAssetsProvider> sessionProvider, Provider<AbstractTrader<?>> messageStoreProvider,
                                   Provider<AppDataRepository> clockProvider, Provider<SettingsSource> settingsProvider,
                                   Provider<CacheSource> cacheProvider, Provider<LoadChartHistoryUseCase> walletProvider,
                                   Provider<TradeSource> tradeProvider, Provider<ChartBetProvider> notificationProvider) {
        this.sessionProvider = sessionProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.walletProvider = walletProvider;
        this.tradeProvider = tradeProvider;
        this.notificationProvider = notificationProvider;
    }

    /**
     * Returns Object because the class implements the raw Provider type.
     */
    @Override
    public final Object get() {
        // Resolution happens in this fixed order, so any side effects of creating one dependency
        // occur before the next is requested.
        TradingAssetsProvider sessionProvider = this.sessionProvider.get();
        AbstractTrader messageStoreProvider = this.messageStoreProvider.get();
        AppDataRepository clockProvider = this.clockProvider.get();
        SettingsSource settingsProvider = this.settingsProvider.get();
        CacheSource cacheProvider = this.cacheProvider.get();
        LoadChartHistoryUseCase walletProvider = this.walletProvider.get();
        TradeSource tradeProvider = this.tradeProvider.get();
        ChartBetProvider notificationProvider = this.notificationProvider.get();
        // The argument order must follow the LoadChartViewModel constructor's parameter order; it
        // mirrors the field order above.
        return new LoadChartViewModel(sessionProvider, messageStoreProvider, clockProvider, settingsProvider, cacheProvider, walletProvider, tradeProvider, notificationProvider);
    }
}
