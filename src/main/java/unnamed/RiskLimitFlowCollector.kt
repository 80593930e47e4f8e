/*
 * Collects a flow of risk states only while the lifecycle owner is at least the given state.
 * repeatOnLifecycle starts a new collection each time that state is reached and cancels it when
 * the owner drops below. Each state updates the loss-limit switch and its blocking view in the
 * binding, partly through the fragment's updateSwitch.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RiskLimitFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<RiskState>,
    private val part: RiskManagementFragment,
    private val binding: LossLimitBinding,
) {

    /**
     * This suspends until the lifecycle is destroyed, so it must be launched in a coroutine whose
     * scope can outlive single state changes.
     */
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            with(LossLimitRoutine(flow, part, binding)) { this@repeatOnLifecycle.invoke() }
        }
    }

    class LossLimitRoutine(
        private val flow: Flow<RiskState>,
        private val part: RiskManagementFragment,
        private val binding: LossLimitBinding
    ) {
        suspend operator fun CoroutineScope.invoke() {
            flow.collect(LossLimitCollector(this, part, binding))
        }

        class LossLimitCollector(
            private val scope: CoroutineScope,
            private val part: RiskManagementFragment,
            private val binding: LossLimitBinding
        ) : FlowCollector<RiskState> {
            override suspend fun emit(value: RiskState) {
                part.updateSwitch(binding.lossLimitSwitch, value.blocked)
                // The blocking view is visible exactly when the state is not blocked.
                binding.lossLimitNotActivatedBlockingView.setVisibility(if (!value.blocked) View.VISIBLE else View.GONE)
                // The checked state is written only when it differs from the switch's current
                // value.
                if (value.enabled != binding.lossLimitSwitch.isChecked)
                    binding.lossLimitSwitch.isChecked = value.enabled
            }

        }
    }
}
