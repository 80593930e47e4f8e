package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Builds a fresh RobotTrading on every get(). Each field is matched to its constructor parameter
 * by position, not by name.
 */
public final class AppComponentsProvider implements Provider2 {
    public final Provider2<AppData> config;
    public final Provider2<Events> settings;
    public final Provider2<Preferences> sessionStore;
    public final Provider2<TimeSelectionsProvider> userProvider;
    public final Provider2<AbstractTrader<?>> remoteConfigs;
    public final Provider2<NotificationController> networkInfo;
    public final Provider2<RobotTradingOptions> featureFlags;
    public final Provider2<DialogsProvider> cacheManager;
    public final Provider2<RobotTradingCallbacks> eventBus;
    public final Provider2<Reporter> reporter;
    public final Provider2<RobotTradingReporterFactory> diagnostics;
    public final Provider2<CurrentIndicatorProvider> storage;
    public final Provider2<MultipleStopChecker> clock;
    public final Provider2<StartAmountProvider> logger;
    public final Provider2<StrategyProvider> timer;
    public final Provider2<DirectionCalculatorProvider> clipboardHelper;

    /**
     * Parameter order here, the field assignments below and the argument order in get() must stay
     * in step. All sixteen slots have distinct types, so a swap shows up as a type error only if
     * the types differ.
     */
    public AppComponentsProvider(Provider2<AppData> provider, Provider2<Events> provider2, Provider2<Preferences> provider3, Provider2<TimeSelectionsProvider> provider4, Provider2<AbstractTrader<?>> provider5, Provider2<NotificationController> provider6, Provider2<RobotTradingOptions> provider7, Provider2<DialogsProvider> provider8, Provider2<RobotTradingCallbacks> provider9, Provider2<Reporter> provider10, Provider2<RobotTradingReporterFactory> provider11, Provider2<CurrentIndicatorProvider> provider12, Provider2<MultipleStopChecker> provider13, Provider2<StartAmountProvider> provider14, Provider2<StrategyProvider> provider15, Provider2<DirectionCalculatorProvider> provider16) {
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
        // Each dependency provider is queried anew on every call, in argument order. Any side
        // effects of their get() therefore run in this order.
        return new RobotTrading(this.config.get(), this.settings.get(), this.sessionStore.get(), this.userProvider.get(), this.remoteConfigs.get(), this.networkInfo.get(), this.featureFlags.get(), this.cacheManager.get(), this.eventBus.get(), this.reporter.get(), this.diagnostics.get(), this.storage.get(), this.clock.get(), this.logger.get(), this.timer.get(), this.clipboardHelper.get());
    }
}
