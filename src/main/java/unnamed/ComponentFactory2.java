package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Builds a new RobotCommonActionViewModel on every get(); nothing is cached between calls.
 */
public final class ComponentFactory2 implements Provider2 {

    public final Provider2<RobotTrading> robotTradingProvider;
    public final Provider2<RobotTradingOptions> robotTradingOptionsProvider;
    public final Provider2<AppDataRepository> appDataRepositoryProvider;
    public final Provider2<RobotPreferencesManager> robotPreferencesManagerProvider;
    public final Provider2<TimeSelectionsProvider> timeSelectionsProviderProvider;
    public final Provider2<Reporter> reporterProvider;
    public final Provider2<RobotCallback> robotCallbackProvider;
    public final Provider2<RobotRealAccountActivation> robotRealAccountActivationProvider;
    public final Provider2<AccountSelectionEnabled> accountSelectionEnabledProvider;
    public final Provider2<StrategiesProvider> strategiesProviderProvider;
    public final Provider2<CurrentIndicatorProvider> currentIndicatorProviderProvider;

    /**
     * Providers are only stored here, not called. A null provider is accepted and fails only when
     * get runs, with NullPointerException.
     */
    public ComponentFactory2(Provider2<RobotTrading> robotTradingProvider, Provider2<RobotTradingOptions> robotTradingOptionsProvider, Provider2<AppDataRepository> appDataRepositoryProvider, Provider2<RobotPreferencesManager> robotPreferencesManagerProvider, Provider2<TimeSelectionsProvider> timeSelectionsProviderProvider, Provider2<Reporter> reporterProvider, Provider2<RobotCallback> robotCallbackProvider, Provider2<RobotRealAccountActivation> robotRealAccountActivationProvider, Provider2<AccountSelectionEnabled> accountSelectionEnabledProvider, Provider2<StrategiesProvider> strategiesProviderProvider, Provider2<CurrentIndicatorProvider> currentIndicatorProviderProvider) {
        this.robotTradingProvider = robotTradingProvider;
        this.robotTradingOptionsProvider = robotTradingOptionsProvider;
        this.appDataRepositoryProvider = appDataRepositoryProvider;
        this.robotPreferencesManagerProvider = robotPreferencesManagerProvider;
        this.timeSelectionsProviderProvider = timeSelectionsProviderProvider;
        this.reporterProvider = reporterProvider;
        this.robotCallbackProvider = robotCallbackProvider;
        this.robotRealAccountActivationProvider = robotRealAccountActivationProvider;
        this.accountSelectionEnabledProvider = accountSelectionEnabledProvider;
        this.strategiesProviderProvider = strategiesProviderProvider;
        this.currentIndicatorProviderProvider = currentIndicatorProviderProvider;
    }

    @Override
    public final Object get() {
        // All eleven providers are queried in field order before construction. An exception from
        // one skips the rest and no view model is built. Each call takes whatever the providers
        // return at that moment.
        RobotTrading robotTrading = robotTradingProvider.get();
        RobotTradingOptions robotTradingOptions = robotTradingOptionsProvider.get();
        AppDataRepository appDataRepository = appDataRepositoryProvider.get();
        RobotPreferencesManager robotPreferencesManager = robotPreferencesManagerProvider.get();
        TimeSelectionsProvider timeSelectionsProvider = timeSelectionsProviderProvider.get();
        Reporter reporter = reporterProvider.get();
        RobotCallback robotCallback = robotCallbackProvider.get();
        RobotRealAccountActivation robotRealAccountActivation = robotRealAccountActivationProvider.get();
        AccountSelectionEnabled accountSelectionEnabled = accountSelectionEnabledProvider.get();
        StrategiesProvider strategiesProvider = strategiesProviderProvider.get();
        CurrentIndicatorProvider currentIndicatorProvider = currentIndicatorProviderProvider.get();

        // Each of the eleven arguments has a distinct type, so a swapped order would not compile
        // against the constructor.
        return new RobotCommonActionViewModel(
            robotTrading,
            robotTradingOptions,
            appDataRepository,
            robotPreferencesManager,
            timeSelectionsProvider,
            reporter,
            robotCallback,
            robotRealAccountActivation,
            accountSelectionEnabled,
            strategiesProvider,
            currentIndicatorProvider
        );
    }
}
