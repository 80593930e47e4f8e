package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The strategy instruction sheet's presenter (StrategyInstructionsFragment): the strategy whose
 * "show details" was tapped, chosen with the select button (onSelectButtonClicked) or, while it is
 * blocked, unlocked by the activation.
 */
class StrategyInstructionsPresenter(
    val callbacks5: StrategyCallbacks,
    strategyInstructionSelectionProvider: StrategyInstructionSelectionProvider,
    val prefs: RobotPreferencesManager,
    val reporter: Reporter,
    val experiment: TradingAmplitudeEventsLocalExperiment
) : PresenterBase<StrategyCallbacks>(callbacks5) {

    /** The strategy the sheet shows. */
    val coroutineDispatcher: Flow<TradingStrategyUi> = strategyInstructionSelectionProvider.strategyInstructionSelectionFlow
    val ioDispatcher: Flow<TradingStrategyUi> get() = coroutineDispatcher

    val mainScope: CoroutineScope get() = viewModelScope

    fun onActivateSelected() = callbacks5.onActivateClick()
}

typealias StrategyInstructionsViewModel = StrategyInstructionsPresenter
