/*
 * Binds each emitted trading strategy state into the selection info container. It collects only
 * while the owner is at least in the given state and restarts on each return to it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun RobotStrategiesRepeatCoroutine(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<TradingStrategyUi>,
    strategiesBinding: RobotTradingStrategiesV2Binding
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            UiHelpers.bindStrategyState(strategiesBinding.robotTradingStrategySelectionInfoContainer, it)
        }
    }
}
