/*
 * Ties indicator collection to a lifecycle: each time the owner reaches the given state, a new
 * state collector starts with that run's scope.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class InvestmentIndicatorLaunchCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<IndicatorState>,
    private val part: InvestmentViewHolder,
    private val fragment: RobotInvestmentFragment
) {

    /**
     * Suspends until the owner is destroyed; each drop below the state cancels the running
     * collection.
     */
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(state) {
            InvestmentIndicatorStateCollector(this, flow, part, fragment).collect()
        }
    }

}
