/*
 * Routes account actions from the UI. Most callbacks log an analytics event and then open a screen
 * through the router, always passing false as the second argument. Deposit and withdraw hand off
 * to their starter objects. Logout reports, signals and ends in a fixed order. The class keeps no
 * state of its own, and every dependency is injected through the constructor.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import unnamed.ScreenNavigator as Router
import unnamed.SuspendableJob as WithdrawScreenStarter

internal class AccountCallbacksImpl(
    private val router: Router,
    private val screensProvider: ScreensProvider,
    private val depositScreenStarter: DepositScreenStarter,
    private val withdrawScreenStarter: WithdrawScreenStarter,
    private val reporter: Reporter,
    private val appData: AppData,
    private val logoutManager: LogoutManager,
    private val events: Events
) : AccountCallbacks {

    /**
     * Suspends until the withdraw starter's awaitResult returns, so the caller resumes only after
     * that flow completes. The event is logged before the flow starts.
     */
    override suspend fun withdraw() {
        reporter.logEvent(AnalyticsEvent.SCREEN_WV_WITHDRAW, null)
        withdrawScreenStarter.awaitResult()
    }

    override suspend fun deposit() {
        log("Account", reporter, AnalyticsEvent.SCREEN_WV_DEPOSIT)
        depositScreenStarter.start()
    }

    override fun showAccountActivation() {
        log("Account", reporter, AnalyticsEvent.ACTIVATION_ACCOUNT_SHOW)
        router.showScreen(
            forward = screensProvider.accountActivationScreenForward,
            false
        )
    }

    /**
     * Opens the profits screen, not a screen forward named for rating.
     */
    override fun showRating() {
        reporter.logEvent(AnalyticsEvent.SCREEN_RATING, null)
        router.showScreen(forward = screensProvider.profitsScreenForward, false)
    }

    /**
     * The account property parameter is "Our" when appData.accountProperty holds a non-null value,
     * and "Wrong" otherwise.
     */
    override suspend fun logout() {
        reporter.logEvent(
            event = AnalyticsEvent.LOGOUT,
            params = AnalyticsParams.AccountProperty(
                value = if (appData.accountProperty.value != null) "Our" else "Wrong"
            )
        )
        log("Logout", reporter, AnalyticsEvent.SCREEN_REGISTRATION)
        // The emit on logoutFlow happens before logoutManager.logout runs, so collectors are
        // signalled first.
        events.logoutFlow.emit(Unit)
        logoutManager.logout(notifyLogout = true)
    }

    /**
     * Same event and screen as showAccountActivation; only the log tag "Account banner" differs.
     */
    override fun showAccountBanner() {
        log("Account banner", reporter, AnalyticsEvent.ACTIVATION_ACCOUNT_SHOW)
        router.showScreen(
            forward = screensProvider.accountActivationScreenForward,
            false
        )
    }

    override fun showDeals() {
        router.showScreen(forward = screensProvider.accountDealsScreenForward, false)
    }

    /**
     * Opens the history-operation screen forward.
     */
    override fun showNotifications() {
        router.showScreen(forward = screensProvider.historyOperationScreenForward, false)
    }

    /**
     * The routes here come from function calls on each invocation, whereas the screens above read
     * forward properties.
     */
    override fun showProfile() {
        router.showScreen(screensProvider.profileRoute(), false)
    }

    override fun showAuthorization() {
        router.showScreen(screensProvider.registrationRoute(), false)
    }

    override fun showSettings() {
        router.showScreen(screensProvider.settingsRoute(), false)
    }
}
