/*
 * Backs the strategy part of robot settings: it exposes the chosen strategy by matching the saved
 * preference against the available strategies, and forwards clicks either to a launched
 * instruction action or to the settings callbacks.
 */
package unnamed

import unnamed.RobotSettingsCallbacks as ChoiceCallback
import unnamed.ViewPagerSheetDataProvider as BottomSheetViewModel

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class RobotStrategiesViewModelV2(
    val prefs: RobotPreferencesManager,
    val reporter: Reporter,
    val callbacks: ChoiceCallback,
    val bottomSheetDataProvider: BottomSheetDataProvider<SignalsState>,
    val instructionListSaver: BottomSheetViewModel,
    strategiesProvider: StrategiesProvider
) : StateInViewModel() {

    /**
     * Re-evaluated whenever the saved strategy or the list emits; a saved choice absent from the
     * list gives null, so filterNotNull drops it, and distinctUntilChanged skips equal repeats
     * when the list re-emits.
     */
    val currentStrategy: Flow<TradingStrategyUi> = prefs.observeStrategy()
        .combine(
            flow = strategiesProvider.strategiesState,
            transform = { tradingStrategy: LayoutStrategy, strategies: List<TradingStrategyUi> ->
                val strategy = strategies.find { strategy -> strategy.modelStrategy == tradingStrategy }
                // A blocked strategy resets the saved choice to the optimal one
                if (strategy != null && strategy.isBlocked) {
                    // The write happens inside the transform, so it runs only while something is
                    // collecting this flow.
                    prefs.saveStrategy(LayoutStrategy.OPTIMAL)
                    // Returning null keeps the blocked strategy from ever reaching collectors.
                    null
                } else {
                    strategy
                }
            }
        )
        .filterNotNull()
        .distinctUntilChanged()

    private val strategyChannel = MutableSharedFlow<TradingStrategyUi?>()
    private val strategyFlow = strategyChannel.asSharedFlow()


    /** The help icon opens the instruction about risk management. */
    fun onInstructionClick() = launchInScope { InstructionClickAction(this@RobotStrategiesViewModelV2)() }

    /** The strategy card opens the strategies to choose from. */
    fun onStrategiesClick() = callbacks.openStrategies()
}
