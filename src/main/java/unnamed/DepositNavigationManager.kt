/*
 * Finishes deposit and first-deposit flows by syncing the trading mode, trimming the back stack
 * and resetting any preloaded deposit web view. listenForDeposit must run first: it records
 * whether the server user already has a deposit, and navigateToCurrentScreen reads that flag.
 * onDepositCompleted additionally opens screen thirteen and clears the flag afterwards.
 * onFtdCompleted instead waits for the few-steps state before doing the shared work.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull
import unnamed.FragmentNavigator as Navigator

class DepositNavigationManager(
    private val router: ScreenNavigator,
    private val navigator: Navigator,
    private val screensProvider: EndpointApi,
    private val fewStepsStateProvider: FewStepsStateProvider,
    private val robotPreferencesManager: Preferences,
    private val realAccountActivationProvider: RobotRealAccountActivation,
    private val appDataRepository: AppDataRepository,
    private val preloadedWebViewProvider: DepositWebViewBase?,
) : BaseNavigationManager(appDataRepository) {

    /**
     * Set from the first serverUserState value in listenForDeposit, and cleared again once
     * onDepositCompleted has shown screen thirteen.
     */
    private var depositCompleted = false

    /**
     * Order matters: the flag is read by navigateToCurrentScreen, so it is cleared only after
     * screen thirteen is shown.
     */
    override suspend fun onDepositCompleted() {
        updateRobotPreferences()
        navigateToCurrentScreen()
        preloadedWebViewProvider?.run {
            reset()
        }
        router.showScreen(screensProvider.requestThirteen(), false)
        depositCompleted = false
    }

    /**
     * Suspends until awaitFewSteps returns, and only then updates preferences and navigation.
     */
    override suspend fun onFtdCompleted() {
        with(fewStepsStateProvider) {
            awaitFewSteps()
        }
        updateRobotPreferences()
        navigateToCurrentScreen()
        preloadedWebViewProvider?.run {
            reset()
        }
    }

    /**
     * Compares the navigator's current screen key with the keys of screens thirty-five and twelve;
     * any other screen leaves the stack untouched.
     */
    fun navigateToCurrentScreen() {
        val currentScreen = navigator.currentScreenFlow.value
        when (currentScreen) {
            screensProvider.requestThirtyFive().screenKey -> {
                if (!depositCompleted) {
                    router.clearToRoot()
                }
                router.clearToRoot()
            }

            screensProvider.requestTwelve().screenKey -> router.clearToRoot()
        }
    }

    /**
     * Suspends until the first non-null server user state arrives, then waits on awaitReady.
     */
    suspend fun listenForDeposit() {
        val value = appDataRepository.serverUserState.filterNotNull().awaitFirst()
        depositCompleted = value.hasDeposit
        awaitReady()
    }

    /**
     * Copies the current value of the real-account activation preferences into the robot's trading
     * mode.
     */
    suspend fun updateRobotPreferences() {
        robotPreferencesManager.setTradingMode(realAccountActivationProvider.preferences.value)
    }
}
