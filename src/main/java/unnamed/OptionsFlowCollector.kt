/*
 * A suspend block that shows amounts from a CurrencyNumber flow in the options binding only while
 * the lifecycle is at least minActiveState. repeatOnLifecycle cancels the inner collection below
 * that state and starts a new one on return.
 */
package unnamed

import unnamed.OptionsBinding as RobotOptionsBinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class OptionsFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<CurrencyNumber>,
    private val binding: RobotOptionsBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Trigger collection of the flow
        lifecycleOwner.repeatOnLifecycle(minActiveState, OptionsFlowInnerCollector(flow, binding))
    }
}
