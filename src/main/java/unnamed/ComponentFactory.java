/*
 * Builds a TradingBotViewModel on demand from twenty-two injected providers. The constructor only
 * stores the providers and calls none of them. Each call to get() calls every provider's get()
 * once, in the declared order, and passes the results by position to the view model constructor.
 * The factory can therefore be created before any dependency can be resolved, and each get()
 * builds a new view model instead of returning a cached one.
 */
package unnamed;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

/**
 * The raw Provider type makes get() return Object, so callers must cast the result to
 * TradingBotViewModel themselves.
 */
public final class ComponentFactory implements Provider {

    /**
     * One field per view model dependency. The field order, the constructor parameter order and
     * the argument order in get() all match, and the view model constructor takes its arguments in
     * that same order, so a dependency added or removed must be changed in all of these places
     * together.
     */
    public final Provider<DialogsProvider> dialogsProviderProvider;
    public final Provider<SessionController> sessionControllerProvider;
    public final Provider<RobotTrading> robotTradingProvider;
    public final Provider<RobotTradingOptions> robotTradingOptionsProvider;
    public final Provider<RobotPreferencesManager> robotPreferencesManagerProvider;
    public final Provider<AppDataRepository> appDataRepositoryProvider;
    public final Provider<FlowStateHolder> flowStateHolderProvider;
    public final Provider<RobotInAppTutorialManager> robotInAppTutorialManagerProvider;
    public final Provider<Reporter> reporterProvider;
    public final Provider<TimeSelectionsProvider> timeSelectionsProviderProvider;
    public final Provider<BottomSheetDataProvider> bottomSheetDataProviderProvider;
    public final Provider<LoadChartViewModel> loadChartViewModelProvider;
    public final Provider<ModelRegistry> modelRegistryProvider;
    public final Provider<RobotStateSource> robotStateSourceProvider;
    public final Provider<CurrentIndicatorProvider> currentIndicatorProviderProvider;
    public final Provider<StrategiesProvider> strategiesProviderProvider;
    public final Provider<IndicatorSource> indicatorSourceProvider;
    public final Provider<ChartBetProvider> chartBetProviderProvider;
    public final Provider<LoadChartHistoryUseCase> loadChartHistoryUseCaseProvider;
    public final Provider<ChartDataSource> chartDataSourceProvider;
    public final Provider<TradingSignalsProvider> tradingSignalsProviderProvider;
    public final Provider<ContainerSerializer> containerSerializerProvider;

    /**
     * Stores the providers as given and does not check them for null. A null provider only fails
     * later, with a NullPointerException, when get() reaches it.
     */
    public ComponentFactory(
            Provider<DialogsProvider> dialogsProviderProvider,
            Provider<SessionController> sessionControllerProvider,
            Provider<RobotTrading> robotTradingProvider,
            Provider<RobotTradingOptions> robotTradingOptionsProvider,
            Provider<RobotPreferencesManager> robotPreferencesManagerProvider,
            Provider<AppDataRepository> appDataRepositoryProvider,
            Provider<FlowStateHolder> flowStateHolderProvider,
            Provider<RobotInAppTutorialManager> robotInAppTutorialManagerProvider,
            Provider<Reporter> reporterProvider,
            Provider<TimeSelectionsProvider> timeSelectionsProviderProvider,
            Provider<BottomSheetDataProvider> bottomSheetDataProviderProvider,
            Provider<LoadChartViewModel> loadChartViewModelProvider,
            Provider<ModelRegistry> modelRegistryProvider,
            Provider<RobotStateSource> robotStateSourceProvider,
            Provider<CurrentIndicatorProvider> currentIndicatorProviderProvider,
            Provider<StrategiesProvider> strategiesProviderProvider,
            Provider<IndicatorSource> indicatorSourceProvider,
            Provider<ChartBetProvider> chartBetProviderProvider,
            Provider<LoadChartHistoryUseCase> loadChartHistoryUseCaseProvider,
            Provider<ChartDataSource> chartDataSourceProvider,
            Provider<TradingSignalsProvider> tradingSignalsProviderProvider,
            Provider<ContainerSerializer> containerSerializerProvider
    ) {
        this.dialogsProviderProvider = dialogsProviderProvider;
        this.sessionControllerProvider = sessionControllerProvider;
        this.robotTradingProvider = robotTradingProvider;
        this.robotTradingOptionsProvider = robotTradingOptionsProvider;
        this.robotPreferencesManagerProvider = robotPreferencesManagerProvider;
        this.appDataRepositoryProvider = appDataRepositoryProvider;
        this.flowStateHolderProvider = flowStateHolderProvider;
        this.robotInAppTutorialManagerProvider = robotInAppTutorialManagerProvider;
        this.reporterProvider = reporterProvider;
        this.timeSelectionsProviderProvider = timeSelectionsProviderProvider;
        this.bottomSheetDataProviderProvider = bottomSheetDataProviderProvider;
        this.loadChartViewModelProvider = loadChartViewModelProvider;
        this.modelRegistryProvider = modelRegistryProvider;
        this.robotStateSourceProvider = robotStateSourceProvider;
        this.currentIndicatorProviderProvider = currentIndicatorProviderProvider;
        this.strategiesProviderProvider = strategiesProviderProvider;
        this.indicatorSourceProvider = indicatorSourceProvider;
        this.chartBetProviderProvider = chartBetProviderProvider;
        this.loadChartHistoryUseCaseProvider = loadChartHistoryUseCaseProvider;
        this.chartDataSourceProvider = chartDataSourceProvider;
        this.tradingSignalsProviderProvider = tradingSignalsProviderProvider;
        this.containerSerializerProvider = containerSerializerProvider;
    }

    /**
     * Resolves the dependencies lazily, one provider at a time from top to bottom. If a provider
     * throws, the providers after it are not called and no view model is built. The returned
     * instance is new on every call; whether the dependencies inside it are shared depends on what
     * each provider returns.
     */
    @Override
    public final Object get() {
        return new TradingBotViewModel(
                dialogsProviderProvider.get(),
                sessionControllerProvider.get(),
                robotTradingProvider.get(),
                robotTradingOptionsProvider.get(),
                robotPreferencesManagerProvider.get(),
                appDataRepositoryProvider.get(),
                flowStateHolderProvider.get(),
                robotInAppTutorialManagerProvider.get(),
                reporterProvider.get(),
                timeSelectionsProviderProvider.get(),
                bottomSheetDataProviderProvider.get(),
                loadChartViewModelProvider.get(),
                modelRegistryProvider.get(),
                robotStateSourceProvider.get(),
                currentIndicatorProviderProvider.get(),
                strategiesProviderProvider.get(),
                indicatorSourceProvider.get(),
                chartBetProviderProvider.get(),
                loadChartHistoryUseCaseProvider.get(),
                chartDataSourceProvider.get(),
                tradingSignalsProviderProvider.get(),
                containerSerializerProvider.get()
        );
    }
}
