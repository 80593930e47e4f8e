package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Navigation and deposit actions for robot trading; every screen open passes false to showScreen.
 */
public final class InsufficientFundsActions implements RobotTradingCallbacks {
    public final DepositScreenStarter depositScreenStarter;
    public final FragmentLookup dialogScreensProvider;
    public final Reporter reporter;
    public final ScreenNavigator router;
    public final EndpointApi screensProvider;

    public InsufficientFundsActions(ScreenNavigator router, EndpointApi screensProvider, FragmentLookup dialogScreensProvider, Reporter reporter, DepositScreenStarter depositScreenStarter) {
        Intrinsics.f(router, "router");
        Intrinsics.f(screensProvider, "screensProvider");
        Intrinsics.f(dialogScreensProvider, "dialogScreensProvider");
        Intrinsics.f(reporter, "reporter");
        Intrinsics.f(depositScreenStarter, "depositScreenStarter");
        this.router = router;
        this.screensProvider = screensProvider;
        this.dialogScreensProvider = dialogScreensProvider;
        this.reporter = reporter;
        this.depositScreenStarter = depositScreenStarter;
    }

    @Override
    public final Object onInsufficientFunds(Continuation<? super Unit> continuation) {
        // The screen is reported before the deposit screen starts, so it is logged even if
        // starting fails.
        AnalyticsReports.reportScreen("Insufficient Funds", this.reporter, AnalyticsEvent.SCREEN_WV_DEPOSIT);
        DepositScreenStarter starter = this.depositScreenStarter;
        Object result = starter.start(continuation);
        // Passes the suspension marker up so the caller suspends; otherwise completes with Unit
        // and drops the starter's result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }

    @Override
    public final void openMainScreen() {
        this.router.showScreen(this.screensProvider.getMainScreen(), false);
    }

    @Override
    public final void openHistoryScreen() {
        this.router.showScreen(this.screensProvider.getHistoryScreen(), false);
    }

    @Override
    public final void openDialog() {
        // The dialog screen comes from dialogScreensProvider, unlike the other two screens.
        this.router.showScreen(this.dialogScreensProvider.getDialogScreen(), false);
    }
}
