package unnamed

import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * What the strategy sheets (StrategySelectionFragment, StrategyInstructionsFragment) ask of the
 * app's navigation.
 */
interface StrategyCallbacks : Dismissable {
    /** A strategy's "show details": its instruction sheet opens (the selection provider says which). */
    fun onStrategySelected()

    /** The instruction sheet's strategy was chosen: the sheet closes. */
    fun proceed()

    /** A blocked strategy's activation: the real account's activation opens. */
    fun onActivateClick()
}

class StrategyCallbacksImpl(
    private val router: ScreenNavigator,
    private val screensProvider: ScreensProvider,
    private val sheets: Provider<FragmentLookup>
) : StrategyCallbacks {
    override fun onStrategySelected() = router.showScreen(sheets.get().strategyInstructionFragment(), false)

    override fun proceed() = router.back()

    override fun onActivateClick() = router.showScreen(screensProvider.activationRoute(), false)

    private val dialogCallback = RouterDialogCallback(router)

    override fun onCancel() = dialogCallback.onCancel()

    override fun onDismiss() = dialogCallback.onDismiss()
}

/**
 * Which strategy the instruction sheet shows: the index, in the strategies' list, of the one whose
 * "show details" was tapped.
 */
class StrategyInstructionSelectionProvider(@JvmField val strategiesSource: StrategiesProvider) {
    @JvmField val selectedIndex = MutableStateFlow(-1)

    val strategyInstructionSelectionFlow: Flow<TradingStrategyUi> =
        combine(selectedIndex, strategiesSource.strategyUiList) { index, strategies -> strategies.getOrNull(index) }.filterNotNull()
}
