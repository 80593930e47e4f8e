package unnamed

/**
 * What the robot's action button asks of the app (RobotCommonActionPart).
 */
interface RobotCallback {
    /** The user wants to trade on the real account, which needs its activation first. */
    fun onActivationClick()

    /** The robot's run is over and its loading indicator is gone. */
    fun onLoadingFinished()
}

/**
 * Opens the real account's activation screen, and gives the account selection back once the
 * robot's run is over.
 */
class RobotCallbackImpl(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
    private val accountSelectionEnabled: AccountSelectionEnabled
) : RobotCallback {
    override fun onActivationClick() {
        router.showScreen(screensProvider.activationRoute(), false)
    }

    override fun onLoadingFinished() {
        accountSelectionEnabled.isProcessing.value = false
    }
}
