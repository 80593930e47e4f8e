/*
 * Ties the not-activate group to a Boolean flow and collects only while the owner is at least at
 * lifecycleState; true hides the group, and false shows it.
 */
package unnamed

import unnamed.RobotFragmentTradingSignalsBinding as RobotSignalsHolder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects robot-signals overlay visibility changes,
 * applying the configured lifecycle state.
 */
class RobotSignalsFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val holder: RobotSignalsHolder
) {
    suspend fun collect() {
        // Suspends until the owner is destroyed, and each return to lifecycleState starts a new
        // inner collector that subscribes to the flow again.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            RobotSignalsInnerCollector(flow, holder).collect()
        }
    }
}
