package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Starts the deposit flow, or returns early or redirects depending on the current screen and the
 * default currency.
 */
public final class DepositNavigationImpl implements SuspendableTask {
    public final AppDataRepository appDataRepository;
    public final AnimatedAppNavigator navigator;
    public final DepositScreenStarter depositScreenStarter;
    public final Router router;
    public final Reporter reporter;
    public final EndpointApi screensProvider;

    public DepositNavigationImpl(AnimatedAppNavigator animatedAppNavigator, EndpointApi screensProvider, DepositScreenStarter depositScreenStarter, Router router, Reporter reporter, AppDataRepository appDataRepository) {
        Intrinsics.f(animatedAppNavigator, "animatedAppNavigator");
        Intrinsics.f(screensProvider, "screensProvider");
        Intrinsics.f(depositScreenStarter, "depositScreenStarter");
        Intrinsics.f(router, "router");
        Intrinsics.f(reporter, "reporter");
        Intrinsics.f(appDataRepository, "appDataRepository");
        this.navigator = animatedAppNavigator;
        this.screensProvider = screensProvider;
        this.depositScreenStarter = depositScreenStarter;
        this.router = router;
        this.reporter = reporter;
        this.appDataRepository = appDataRepository;
    }

    @Override // unnamed.SuspendableTask
    public final void cancel() {
        // Logs the event first, then navigates to the requestTwentyFour screen.
        this.reporter.logEvent(AnalyticsEvent.OUR_PRIVACY_POLICY_SHOW, null);
        this.router.navigate(this.screensProvider.requestTwentyFour(), false);
    }

    @Override // unnamed.SuspendableTask
    public final Object execute(StatefulView<? super Unit> continuation) {
        // Already on the requestThirtyFive screen: returns without logging a screen view or
        // navigating.
        if (Intrinsics.a(this.navigator.currentScreen(), this.screensProvider.requestThirtyFive())) {
            return Unit.INSTANCE;
        }
        AnalyticsHelper.logScreen("Platform", this.reporter, AnalyticsEvent.SCREEN_WV_DEPOSIT);
        // An Empty default currency sends the user to requestTwelve instead of starting the
        // deposit screen.
        if (Intrinsics.a(this.appDataRepository.defaultCurrencyFlow.getValue(), AccountState.Empty.INSTANCE)) {
            this.router.navigate(this.screensProvider.requestTwelve(), false);
            return Unit.INSTANCE;
        }
        Object start = this.depositScreenStarter.start(continuation);
        // Passes the suspension marker up so the caller suspends; any other result completes with
        // Unit.
        if (start == SuspendState.COROUTINE_SUSPENDED) {
            return start;
        }
        return Unit.INSTANCE;
    }
}
