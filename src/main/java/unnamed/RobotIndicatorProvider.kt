package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The indicators the robot can trade with, the stored one marked selected, and the robot's current
 * indicator kept in step with that selection (see StartUpdatingIndicatorAction). A stored
 * indicator that is not in the list counts as the close price.
 */
class RobotIndicatorProvider(
    context: Context,
    private val appData: AppDataRepository,
    private val prefs: RobotPreferencesManager,
    indicatorsLocalDataProvider: IndicatorsLocalDataProvider,
    val currentIndicatorProvider: CurrentIndicatorProvider,
    private val indicatorFactory: IndicatorFactory,
    private val events: FlowStateHolder
) {
    private val indicators = indicatorsLocalDataProvider.indicators(context)

    val fullList: Flow<List<IndicatorState>> = prefs.selectedIndicatorIdFlow.map { storedKey ->
        val key = if (indicators.any { it.key == storedKey }) storedKey else IndicatorState.CLOSE_PRICE
        indicators.map { it.copy(isSelected = it.key == key) }
    }

    /** Set by StartUpdatingIndicatorAction: true while the list is empty. */
    val enabledState = MutableStateFlow(false)
    val stateFlow: StateFlow<Boolean> = enabledState.asStateFlow()

    /** The account the robot trades on. */
    val robotModeFlow: StateFlow<TradingMode> get() = appData.tradingMode

    init {
        AppScope.launch { StartUpdatingIndicatorAction(this@RobotIndicatorProvider)() }
    }
}
