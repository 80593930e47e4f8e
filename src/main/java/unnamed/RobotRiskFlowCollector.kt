/*
 * Collects the risk flow while the owner is at least the given state, showing a sheet per value;
 * collection is cancelled below that state and restarts on return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectRobotRisk(
    lifecycleOwner: LifecycleOwner,
    minLifecycleState: Lifecycle.State,
    riskFlow: Flow<SignalsState>,
    fragment: RiskManagementFragment,
) {
    lifecycleOwner.repeatOnLifecycle(minLifecycleState) {
        riskFlow.collect(
            RobotRiskDialogEmitter(this, fragment)
        )
        return@repeatOnLifecycle Unit
    }
    return Unit
}
