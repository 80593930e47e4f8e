package unnamed

import javax.inject.Provider

/**
 * What the indicator sheets (the picker, an indicator's details, the unlock sheet) ask of the
 * app's navigation; cancelling or dismissing a sheet (Dismissable) goes back or closes the sheets.
 */
interface IndicatorSelectionCallbacks : Dismissable {
    /** Closes the indicator sheets. */
    fun close()
}

interface IndicatorCallbacks : IndicatorSelectionCallbacks {
    /** Opens the details of the indicator just handed to IndicatorDetailsSelectionProvider. */
    fun openDetails()

    /** Opens the sheet that offers to unlock the locked indicators (its data was just given). */
    fun openUnlock()

    /** Opens the real account's activation, which unlocks the locked indicators. */
    fun openActivation()

    /** Opens the assets to choose from (the current one is not supported by the indicator). */
    fun openAssets()
}

typealias IndicatorDetailsCallbacks = IndicatorCallbacks

/** What the robot's indicator part asks of the app. */
interface RobotIndicatorCallbacks {
    /** Opens the indicator picker. */
    operator fun invoke()

    /** The indicators have loaded and the part shows the current one. */
    fun hide()
}

class IndicatorCallbacksImpl(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
    private val sheets: Provider<FragmentLookup>
) : IndicatorCallbacks, RobotIndicatorCallbacks {
    private val dialogCallback = RouterDialogCallback(router)

    override fun onCancel() = dialogCallback.onCancel()

    override fun onDismiss() = dialogCallback.onDismiss()

    // The indicator sheets on screen are dismissed; the router closes the dialogs over them.
    override fun close() {
        val lookup = sheets.get()
        for (sheet in listOf(lookup.indicatorDetailsFragment(), lookup.indicatorsUnlockFragment(), lookup.strategySelectionFragment())) {
            if (sheet.target.isAdded) sheet.target.dismissAllowingStateLoss()
        }
        router.close()
    }

    override fun openDetails() = router.showScreen(sheets.get().indicatorDetailsFragment(), false)

    override fun openUnlock() = router.showScreen(sheets.get().indicatorsUnlockFragment(), false)

    override fun openActivation() = router.showScreen(screensProvider.activationRoute(), false)

    override fun openAssets() = router.showScreen(sheets.get().tradingAssetsFragment(), false)

    // The lookup's selection sheet is the indicator picker (TabsFragment).
    override fun invoke() = router.showScreen(sheets.get().strategySelectionFragment(), false)

    // Nothing of the app's waits for the indicators to load.
    override fun hide() = Unit
}
