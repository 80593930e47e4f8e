/*
 * Navigation actions around the deposit flow, run as a SuspendableTask. execute is a suspending
 * call: it returns at once when the deposit screen is already current. Otherwise it logs a screen
 * view, then sends an Empty account to re-registration or starts the deposit screen through
 * DepositScreenStarter. cancel logs the privacy policy event and opens the user agreement.
 * notifyShowMainScreen opens the platform route unless it is already on top. All six collaborators
 * are checked for null in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import com.common.feature.analytics.api.Reporter;

public final class DepositNavigationImpl implements SuspendableTask {
    public final AppDataRepository appDataRepository;
    public final AnimatedAppNavigator navigator;
    public final DepositScreenStarter depositScreenStarter;
    public final ScreenNavigator router;
    public final Reporter reporter;
    public final ScreensProvider screensProvider;

    public DepositNavigationImpl(AnimatedAppNavigator animatedAppNavigator, ScreensProvider screensProvider, DepositScreenStarter depositScreenStarter, ScreenNavigator router, Reporter reporter, AppDataRepository appDataRepository) {
        Intrinsics.checkNotNullParameter(animatedAppNavigator, "animatedAppNavigator");
        Intrinsics.checkNotNullParameter(screensProvider, "screensProvider");
        Intrinsics.checkNotNullParameter(depositScreenStarter, "depositScreenStarter");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        this.navigator = animatedAppNavigator;
        this.screensProvider = screensProvider;
        this.depositScreenStarter = depositScreenStarter;
        this.router = router;
        this.reporter = reporter;
        this.appDataRepository = appDataRepository;
    }

    @Override // unnamed.SuspendableTask
    public final void cancel() {
        // Logs the event first, then navigates to the user agreement screen.
        this.reporter.logEvent(AnalyticsEvent.OUR_PRIVACY_POLICY_SHOW, null);
        this.router.navigateTo(this.screensProvider.userAgreementRoute(), false);
    }

    @Override // unnamed.SuspendableTask
    public final Object execute(Continuation<? super Unit> continuation) {
        // Already on the deposit screen: returns without logging a screen view or navigating.
        if (Intrinsics.areEqual(this.navigator.currentScreen(), this.screensProvider.depositRoute())) {
            return Unit.INSTANCE;
        }
        // The screen view is logged before the account check, so users sent to re-registration are
        // counted as well.
        AnalyticsHelper.logScreen("Platform", this.reporter, AnalyticsEvent.SCREEN_WV_DEPOSIT);
        // A user our server doesn't know (Empty) is sent to the re-registration instead of the
        // deposit screen.
        if (Intrinsics.areEqual(this.appDataRepository.defaultCurrencyFlow.getValue(), AccountState2.Empty.INSTANCE)) {
            this.router.navigateTo(this.screensProvider.reRegistrationRoute(), false);
            return Unit.INSTANCE;
        }
        // The continuation is passed on; if the starter suspends, its COROUTINE_SUSPENDED marker
        // is returned so the caller suspends too, and otherwise the call finishes with Unit.
        Object start = this.depositScreenStarter.start(continuation);
        if (start == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return start;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the app's main screen, the platform, unless it is the screen on top already.
     */
    @Override // unnamed.SuspendableTask
    public final void notifyShowMainScreen() {
        NavigationDestination current = this.navigator.currentScreen();
        NavigationDestination main = this.screensProvider.platformRoute();
        // Screens are matched by name, not by equals, and a null current screen (an empty stack)
        // also leads to showing the main screen.
        if (current == null || !Intrinsics.areEqual(current.getName(), main.getName())) {
            this.router.showScreen(main, false);
        }
    }
}
