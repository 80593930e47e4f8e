package unnamed

import javax.inject.Provider

/**
 * What the robot's settings parts (options, risk management) ask of the app's navigation.
 */
interface RobotSettingsCallbacks {
    /** Opens the real account's activation, which unlocks the locked settings. */
    fun start()

    /** Opens the paged sheet whose pages were just handed to its data provider. */
    fun onUnlockShown()

    /** Opens the sheet with the bet durations to choose from. */
    fun openTimeSelections()

    /** Opens the instruction sheet about the robot's settings. */
    fun openInstruction()

    /** Opens the strategies to choose from. */
    fun openStrategies()
}

/** The instruction sheet opens (its pages were just handed over). */
fun RobotSettingsCallbacks.onInstructionClicked() = openInstruction()

class RobotSettingsCallbacksImpl(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
    private val sheets: Provider<FragmentLookup>
) : RobotSettingsCallbacks {
    override fun start() = router.showScreen(screensProvider.activationRoute(), false)

    override fun onUnlockShown() = router.showScreen(sheets.get().viewPagerBottomSheetFragment(), false)

    override fun openTimeSelections() = router.showScreen(sheets.get().timeSelectionsFragment(), false)

    override fun openInstruction() = router.showScreen(sheets.get().viewPagerBottomSheetFragment(), false)

    override fun openStrategies() = router.showScreen(sheets.get().strategySelectionTabFragment(), false)
}

/**
 * The paged sheet's data (ViewPagerBottomSheetFragment reads it): a view model hands the pages
 * over with show before it opens the sheet.
 */
class ViewPagerSheetDataProvider : BottomSheetDataProvider<SignalsState>() {
    /** The instruction deeplink's name for [save]. */
    fun setBottomSheetData(state: SignalsState?, titleRes: Int) = save(state, titleRes)
}

/**
 * Hands the instruction's pages to the sheet: the screen's pages when it has some, else the
 * pages about risk management. The sheet has no title of its own, so titleRes is not shown.
 */
fun ViewPagerSheetDataProvider.save(state: SignalsState?, titleRes: Int) = show(state ?: riskManagementHelpPages)
