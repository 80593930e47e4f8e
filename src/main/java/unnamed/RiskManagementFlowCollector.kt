/*
 * Collects a RiskState flow while the lifecycle is at least minActiveState and mirrors each state
 * onto the maximum-profit switch and its blocking view. run starts collection each time that state
 * is reached and cancels it when the lifecycle drops below it. The inner collector and the sink
 * only carry the flow, fragment and binding down to emit.
 */
package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class RiskManagementFlowCollector(
    val lifecycleOwner: LifecycleOwner,
    val minActiveState: Lifecycle.State,
    val flow: Flow<RiskState>,
    val part: RiskManagementFragment,
    val binding: LossLimitBinding,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            // repeatOnLifecycle suspends until the lifecycle is destroyed, so run does not return
            // while the owner is alive.
            RiskManagementInnerCollector(flow, part, binding).collect(this)
        }
    }

    class RiskManagementInnerCollector(
        private val flow: Flow<RiskState>,
        private val part: RiskManagementFragment,
        private val binding: LossLimitBinding,
    ) {
        suspend fun collect(scope: CoroutineScope) {
            flow.collect(RiskSwitchSink(scope, part, binding))
        }

        class RiskSwitchSink(
            private val scope: CoroutineScope,
            private val part: RiskManagementFragment,
            private val binding: LossLimitBinding,
        ) : FlowCollector<RiskState> {
            override suspend fun emit(value: RiskState) {
                part.updateSwitch(
                    binding.maximumProfitSwitch,
                    value.isActivated
                )
                // The blocking view is shown exactly when the limit is not activated.
                binding.profitLimitNotActivatedBlockingView.isVisible = !value.isActivated
                with(binding) {
                    // The switch is written only when the incoming checked state differs from what
                    // it already shows.
                    if (value.isChecked != maximumProfitSwitch.isChecked) {
                        maximumProfitSwitch.isChecked = value.isChecked
                    }
                }
            }
        }
    }
}
