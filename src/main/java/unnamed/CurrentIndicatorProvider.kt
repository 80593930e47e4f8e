package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds the indicator the robot trades with. It is unknown (null) until the indicator list has
 * loaded and RobotIndicatorProvider has set the selected one, so the flows below wait for it.
 */
class CurrentIndicatorProvider {
    val state = MutableStateFlow<IndicatorState?>(null)

    val indicatorFlow: Flow<IndicatorState> = state.filterNotNull()

    // Other names the callers give the same flow.
    val currentIndicator: Flow<IndicatorState> get() = indicatorFlow
    val currentIndicatorFlow: Flow<IndicatorState> get() = indicatorFlow
    val indicatorState: Flow<IndicatorState> get() = indicatorFlow
    val indicator: Flow<IndicatorState> get() = indicatorFlow
}
