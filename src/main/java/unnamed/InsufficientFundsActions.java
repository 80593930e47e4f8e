/*
 * Carries out the robot-trading callbacks. On insufficient funds it reports an analytics screen
 * event and then runs the deposit screen starter as a suspend call. The open methods ask the
 * router for the main platform screen, the trading history or the strategy selection sheet. The
 * first two routes come from screensProvider, while the sheet's lookup is taken from its Provider
 * on each call. Every screen is shown with the same false flag.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class InsufficientFundsActions implements RobotTradingCallbacks {
    public final DepositScreenStarter depositScreenStarter;
    public final Provider<FragmentLookup> dialogScreensProvider;
    public final Reporter reporter;
    public final ScreenNavigator router;
    public final ScreensProvider screensProvider;

    /**
     * Each dependency is checked for null here, so a missing one fails at construction rather than
     * at first use.
     */
    public InsufficientFundsActions(ScreenNavigator router, ScreensProvider screensProvider, Provider<FragmentLookup> dialogScreensProvider, Reporter reporter, DepositScreenStarter depositScreenStarter) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(screensProvider, "screensProvider");
        Intrinsics.checkNotNullParameter(dialogScreensProvider, "dialogScreensProvider");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(depositScreenStarter, "depositScreenStarter");
        this.router = router;
        this.screensProvider = screensProvider;
        this.dialogScreensProvider = dialogScreensProvider;
        this.reporter = reporter;
        this.depositScreenStarter = depositScreenStarter;
    }

    @Override
    public final Object onInsufficientFunds(Continuation<? super Unit> continuation) {
        // The event is reported before the deposit flow starts, so it is sent even if that flow
        // suspends or throws.
        RobotDialogEventsKt.reportScreenEvent("Insufficient Funds", this.reporter, AnalyticsEvent.SCREEN_WV_DEPOSIT);
        DepositScreenStarter starter = this.depositScreenStarter;
        Object result = starter.start(continuation);
        // The suspension marker is handed back unchanged so the caller is resumed later; otherwise
        // Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void openMainScreen() {
        this.router.showScreen(this.screensProvider.platformRoute(), false);
    }

    @Override
    public final void openHistoryScreen() {
        this.router.showScreen(this.screensProvider.tradingHistoryRoute(), false);
    }

    @Override
    public final void openDialog() {
        // The indicator selection sheet comes from dialogScreensProvider, unlike the other two screens.
        this.router.showScreen(this.dialogScreensProvider.get().strategySelectionFragment(), false);
    }
}
