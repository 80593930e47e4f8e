package unnamed

/**
 * What the robot screen (RobotCommonViewModel) asks of the app: the user agreement, which the user
 * must accept before the robot trades.
 */
interface RobotCommonCallbacks {
    fun showAgreement()
}

/** Opens the user agreement. */
class RobotCommonCallbacksImpl(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider
) : RobotCommonCallbacks {
    override fun showAgreement() = router.showScreen(screensProvider.userAgreementRoute(), false)
}
