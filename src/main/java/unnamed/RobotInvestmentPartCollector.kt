/*
 * Feeds the ViewState flow into the RobotInvestmentPart only while the lifecycle owner is at least
 * at the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RobotInvestmentPartCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<ViewState>,
    private val part: RobotInvestmentPart
) {
    suspend fun collect() {
        // repeatOnLifecycle suspends until the owner is destroyed, cancelling collection when the
        // state is left and starting it again each time it is reached.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(InvestmentFlowCollector(this, part))
        }
    }
}
