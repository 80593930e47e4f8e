package unnamed

import javax.inject.Provider

/**
 * What the robot's action button asks of the app (RobotCommonActionPart).
 */
interface RobotCallback {
    /** The user wants to trade on the real account, which needs its activation first. */
    fun onActivationClick()

    /** The robot's run is over and its loading indicator is gone. */
    fun onLoadingFinished()

    /** The account part's deposit button: the deposit opens. */
    suspend fun awaitResult()

    /** The account part's switcher of several accounts: the robot settings' account list opens. */
    fun onMultipleAccountSelectionClicked()
}

/**
 * Opens the real account's activation screen, the deposit and the account list, and gives the
 * account selection back once the robot's run is over.
 */
class RobotCallbackImpl(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
    private val accountSelectionEnabled: AccountSelectionEnabled,
    private val depositScreenStarter: DepositScreenStarter,
    private val sheets: Provider<FragmentLookup>
) : RobotCallback {
    override fun onActivationClick() {
        router.showScreen(screensProvider.activationRoute(), false)
    }

    override fun onLoadingFinished() {
        accountSelectionEnabled.isProcessing.value = false
    }

    override suspend fun awaitResult() = depositScreenStarter.start()

    override fun onMultipleAccountSelectionClicked() = router.showScreen(sheets.get().accountSelectionFragment(), false)
}
