/*
 * A suspend block that keeps an Int flow driving the fragment's asset icon only while the
 * lifecycle is at least minActiveState; repeatOnLifecycle cancels collection below that state and
 * restarts it on return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class InvestmentFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Int>,
    private val part: TradingBotFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Trigger collection of the flow
        lifecycleOwner.repeatOnLifecycle(minActiveState, InvestmentFlowInnerCollector(flow, part))
    }
}
