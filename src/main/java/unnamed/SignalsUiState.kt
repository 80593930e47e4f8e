package unnamed

import javax.inject.Provider

/**
 * The trading signals card (RobotSignalsViewModel): whether the user switched the signals on, and
 * whether the robot trades by signals now (this app's experiment and the switch).
 */
data class SignalsUiState(
    val isSignalsEnabled: Boolean = false,
    val isSignalsDisabled: Boolean = false
) {
    /** A tap on the card turns the switched-on signals off. */
    val isBlocked: Boolean get() = isSignalsEnabled
}

/**
 * What the trading signals card asks of the app: the real account's activation (onStart), and the
 * paged sheet whose pages the card handed over (onStop).
 */
class RobotSignalsCallbacks(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
    private val sheets: Provider<FragmentLookup>
) : LifecycleCallbacks {
    override fun onStart() = router.showScreen(screensProvider.activationRoute(), false)

    override fun onStop() = router.showScreen(sheets.get().viewPagerBottomSheetFragment(), false)
}
