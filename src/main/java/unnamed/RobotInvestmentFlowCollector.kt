/*
 * Keeps the secondary button's clickability in step with a Boolean flow, collecting only while the
 * lifecycle is at least minActiveState. Each emitted value is written straight to isClickable. The
 * collector and sink layers only carry the flow and binding.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RobotInvestmentFlowCollector(
    val lifecycleOwner: LifecycleOwner,
    val minActiveState: Lifecycle.State,
    val flow: Flow<Boolean>,
    val binding: TradingBotFragmentBinding,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            ClickableStateCollector(flow, binding).collect(this)
        }
    }

    class ClickableStateCollector(
        private val flow: Flow<Boolean>,
        private val binding: TradingBotFragmentBinding,
    ) {
        suspend fun collect(scope: CoroutineScope) {
            flow.collect(ClickableStateSink(scope, binding))
        }

        class ClickableStateSink(
            private val scope: CoroutineScope,
            private val binding: TradingBotFragmentBinding,
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // Only clickability changes; the button's enabled state and appearance are left as
                // they are.
                binding.secondaryButton.isClickable = value
            }
        }
    }
}
