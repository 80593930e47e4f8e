package unnamed;

/**
 * Builds a new LoadChartViewModel on every get(). Nothing is cached between calls.
 */
public final class DependencyGraphProvider implements Provider2 {
    public final Provider2<TradingAssetsProvider> sessionProvider;
    public final Provider2<AbstractTrader<?>> messageStoreProvider;
    public final Provider2<AppData> clockProvider;
    public final Provider2<SettingsSource> settingsProvider;
    public final Provider2<CacheSource> cacheProvider;
    public final Provider2<LoadChartHistoryUseCase> walletProvider;
    public final Provider2<TradeSource> tradeProvider;
    public final Provider2<ChartBetProvider> notificationProvider;

    /**
     * Parameter names do not match their types, so only position links each provider to its
     * constructor slot. For example, walletProvider supplies a LoadChartHistoryUseCase.
     */
    public DependencyGraphProvider(Provider2<TradingAssetsProvider> sessionProvider, Provider2<AbstractTrader<?>> messageStoreProvider,
                                   Provider2<AppData> clockProvider, Provider2<SettingsSource> settingsProvider,
                                   Provider2<CacheSource> cacheProvider, Provider2<LoadChartHistoryUseCase> walletProvider,
                                   Provider2<TradeSource> tradeProvider, Provider2<ChartBetProvider> notificationProvider) {
        this.sessionProvider = sessionProvider;
        this.messageStoreProvider = messageStoreProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.walletProvider = walletProvider;
        this.tradeProvider = tradeProvider;
        this.notificationProvider = notificationProvider;
    }

    @Override
    public final Object get() {
        // All eight dependencies are fetched, in constructor order, before the view model is
        // created.
        TradingAssetsProvider sessionProvider = this.sessionProvider.get();
        AbstractTrader messageStoreProvider = this.messageStoreProvider.get();
        AppData clockProvider = this.clockProvider.get();
        SettingsSource settingsProvider = this.settingsProvider.get();
        CacheSource cacheProvider = this.cacheProvider.get();
        LoadChartHistoryUseCase walletProvider = this.walletProvider.get();
        TradeSource tradeProvider = this.tradeProvider.get();
        ChartBetProvider notificationProvider = this.notificationProvider.get();
        // The argument order must stay in step with LoadChartViewModel's constructor.
        return new LoadChartViewModel(sessionProvider, messageStoreProvider, clockProvider, settingsProvider, cacheProvider, walletProvider, tradeProvider, notificationProvider);
    }
}
