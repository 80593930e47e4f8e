package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Builds a TradingBotViewModel from twenty-two dependency providers, one per constructor argument
 * of the view model.
 */
public final class ComponentFactory implements Provider2 {

    public final Provider2<DialogsProvider> dialogsProviderProvider;
    public final Provider2<SessionController> sessionControllerProvider;
    public final Provider2<RobotTrading> robotTradingProvider;
    public final Provider2<RobotTradingOptions> robotTradingOptionsProvider;
    public final Provider2<RobotPreferencesManager> robotPreferencesManagerProvider;
    public final Provider2<AppDataRepository> appDataRepositoryProvider;
    public final Provider2<FlowStateHolder> flowStateHolderProvider;
    public final Provider2<RobotInAppTutorialManager> robotInAppTutorialManagerProvider;
    public final Provider2<Reporter> reporterProvider;
    public final Provider2<TimeSelectionsProvider> timeSelectionsProviderProvider;
    public final Provider2<BottomSheetDataProvider> bottomSheetDataProviderProvider;
    public final Provider2<LoadChartViewModel> loadChartViewModelProvider;
    public final Provider2<ModelRegistry> modelRegistryProvider;
    public final Provider2<RobotStateSource> robotStateSourceProvider;
    public final Provider2<CurrentIndicatorProvider> currentIndicatorProviderProvider;
    public final Provider2<StrategiesProvider> strategiesProviderProvider;
    public final Provider2<IndicatorSource> indicatorSourceProvider;
    public final Provider2<ChartBetProvider> chartBetProviderProvider;
    public final Provider2<LoadChartHistoryUseCase> loadChartHistoryUseCaseProvider;
    public final Provider2<ChartDataSource> chartDataSourceProvider;
    public final Provider2<TradingSignalsProvider> tradingSignalsProviderProvider;
    public final Provider2<ContainerSerializer> containerSerializerProvider;

    /**
     * The parameter order is the same as the field order and the view model's argument order.
     * Moving or adding a provider means changing all three together, or values of matching types
     * go to the wrong argument.
     */
    public ComponentFactory(
            Provider2<DialogsProvider> dialogsProviderProvider,
            Provider2<SessionController> sessionControllerProvider,
            Provider2<RobotTrading> robotTradingProvider,
            Provider2<RobotTradingOptions> robotTradingOptionsProvider,
            Provider2<RobotPreferencesManager> robotPreferencesManagerProvider,
            Provider2<AppDataRepository> appDataRepositoryProvider,
            Provider2<FlowStateHolder> flowStateHolderProvider,
            Provider2<RobotInAppTutorialManager> robotInAppTutorialManagerProvider,
            Provider2<Reporter> reporterProvider,
            Provider2<TimeSelectionsProvider> timeSelectionsProviderProvider,
            Provider2<BottomSheetDataProvider> bottomSheetDataProviderProvider,
            Provider2<LoadChartViewModel> loadChartViewModelProvider,
            Provider2<ModelRegistry> modelRegistryProvider,
            Provider2<RobotStateSource> robotStateSourceProvider,
            Provider2<CurrentIndicatorProvider> currentIndicatorProviderProvider,
            Provider2<StrategiesProvider> strategiesProviderProvider,
            Provider2<IndicatorSource> indicatorSourceProvider,
            Provider2<ChartBetProvider> chartBetProviderProvider,
            Provider2<LoadChartHistoryUseCase> loadChartHistoryUseCaseProvider,
            Provider2<ChartDataSource> chartDataSourceProvider,
            Provider2<TradingSignalsProvider> tradingSignalsProviderProvider,
            Provider2<ContainerSerializer> containerSerializerProvider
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
     * A new view model is built on every call, and each provider's get is called again each time.
     * Whether the dependencies themselves are shared depends on each provider, not on this
     * factory.
     */
    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are asked in this order. A
        // provider that fails stops construction before the later providers are touched.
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
