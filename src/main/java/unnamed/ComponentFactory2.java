/*
 * Builds a new RobotCommonActionViewModel on each get call from eleven injected providers. The
 * constructor only stores the providers, and nothing is resolved until get runs. get then asks
 * every provider for a value once, in field order, and passes the results positionally to the view
 * model constructor. No result is cached here, so whether dependencies are shared between view
 * models depends only on what the delegate providers return.
 */
package unnamed;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

/**
 * Implements the raw Provider type, so get is declared to return Object and callers must cast the
 * result to the view model type.
 */
public final class ComponentFactory2 implements Provider {

    public final Provider<RobotTrading> robotTradingProvider;
    public final Provider<RobotTradingOptions> robotTradingOptionsProvider;
    public final Provider<AppDataRepository> appDataRepositoryProvider;
    public final Provider<RobotPreferencesManager> robotPreferencesManagerProvider;
    public final Provider<TimeSelectionsProvider> timeSelectionsProviderProvider;
    public final Provider<Reporter> reporterProvider;
    public final Provider<RobotCallback> robotCallbackProvider;
    public final Provider<RobotRealAccountActivation> robotRealAccountActivationProvider;
    public final Provider<AccountSelectionEnabled> accountSelectionEnabledProvider;
    public final Provider<StrategiesProvider> strategiesProviderProvider;
    public final Provider<CurrentIndicatorProvider> currentIndicatorProviderProvider;

    /**
     * Providers are stored without checks; a null provider only fails with NullPointerException
     * when get reaches it.
     */
    public ComponentFactory2(Provider<RobotTrading> robotTradingProvider, Provider<RobotTradingOptions> robotTradingOptionsProvider, Provider<AppDataRepository> appDataRepositoryProvider, Provider<RobotPreferencesManager> robotPreferencesManagerProvider, Provider<TimeSelectionsProvider> timeSelectionsProviderProvider, Provider<Reporter> reporterProvider, Provider<RobotCallback> robotCallbackProvider, Provider<RobotRealAccountActivation> robotRealAccountActivationProvider, Provider<AccountSelectionEnabled> accountSelectionEnabledProvider, Provider<StrategiesProvider> strategiesProviderProvider, Provider<CurrentIndicatorProvider> currentIndicatorProviderProvider) {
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
        // If any provider throws, the providers after it are not called and no view model is
        // built.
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

        // Values go to the constructor positionally in the order they were fetched, one dependency
        // per slot.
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
