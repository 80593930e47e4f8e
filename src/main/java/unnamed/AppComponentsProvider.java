/*
 * Builds a RobotTrading on demand from sixteen injected providers, one per RobotTrading
 * constructor argument. The constructor only stores the providers, so nothing is resolved until
 * get() runs. Each get() call asks every provider again and creates a new RobotTrading.
 */
package unnamed;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

public final class AppComponentsProvider implements Provider {
    /**
     * The value type tells what each field supplies, not the field name: config supplies
     * AppDataRepository and clipboardHelper supplies DirectionCalculatorProvider. get() reads the
     * fields in declaration order.
     */
    public final Provider<AppDataRepository> config;
    public final Provider<FlowStateHolder> settings;
    public final Provider<RobotPreferencesManager> sessionStore;
    public final Provider<TimeSelectionsProvider> userProvider;
    public final Provider<AbstractTrader<?>> remoteConfigs;
    public final Provider<TradingNotificationController> networkInfo;
    public final Provider<RobotTradingOptions> featureFlags;
    public final Provider<DialogsProvider> cacheManager;
    public final Provider<RobotTradingCallbacks> eventBus;
    public final Provider<Reporter> reporter;
    public final Provider<RobotTradingReporterFactory> diagnostics;
    public final Provider<CurrentIndicatorProvider> storage;
    public final Provider<MultipleStopChecker> clock;
    public final Provider<StartAmountProvider> logger;
    public final Provider<CurrentStrategyProvider> timer;
    public final Provider<DirectionCalculatorProvider> clipboardHelper;

    /**
     * Parameters map onto fields in order, so provider goes to config and provider16 goes to
     * clipboardHelper. No dependency is resolved here.
     */
    public AppComponentsProvider(Provider<AppDataRepository> provider, Provider<FlowStateHolder> provider2, Provider<RobotPreferencesManager> provider3, Provider<TimeSelectionsProvider> provider4, Provider<AbstractTrader<?>> provider5, Provider<TradingNotificationController> provider6, Provider<RobotTradingOptions> provider7, Provider<DialogsProvider> provider8, Provider<RobotTradingCallbacks> provider9, Provider<Reporter> provider10, Provider<RobotTradingReporterFactory> provider11, Provider<CurrentIndicatorProvider> provider12, Provider<MultipleStopChecker> provider13, Provider<StartAmountProvider> provider14, Provider<CurrentStrategyProvider> provider15, Provider<DirectionCalculatorProvider> provider16) {
        this.config = provider;
        this.settings = provider2;
        this.sessionStore = provider3;
        this.userProvider = provider4;
        this.remoteConfigs = provider5;
        this.networkInfo = provider6;
        this.featureFlags = provider7;
        this.cacheManager = provider8;
        this.eventBus = provider9;
        this.reporter = provider10;
        this.diagnostics = provider11;
        this.storage = provider12;
        this.clock = provider13;
        this.logger = provider14;
        this.timer = provider15;
        this.clipboardHelper = provider16;
    }

    @Override
    public final Object get() {
        // A RobotTrading is never shared between callers of get(). Whether its dependencies are
        // shared depends on what each provider returns.
        return new RobotTrading(this.config.get(), this.settings.get(), this.sessionStore.get(), this.userProvider.get(), this.remoteConfigs.get(), this.networkInfo.get(), this.featureFlags.get(), this.cacheManager.get(), this.eventBus.get(), this.reporter.get(), this.diagnostics.get(), this.storage.get(), this.clock.get(), this.logger.get(), this.timer.get(), this.clipboardHelper.get());
    }
}
