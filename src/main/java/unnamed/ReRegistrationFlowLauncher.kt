/*
 * Mirrors a Boolean flow onto the fragment's checkbox, collecting only while the lifecycle is at
 * least the given state. Each time the lifecycle re-enters that state, repeatOnLifecycle starts a
 * new collector, and it cancels that collector when the lifecycle falls below the state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReRegistrationFlowLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: ReRegistrationFragment
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            ReRegistrationStateCollector(this, flow, fragment).invoke()
        }
    }
}

private class ReRegistrationStateCollector(
    private val scope: CoroutineScope,
    private val flow: Flow<Boolean>,
    private val fragment: ReRegistrationFragment
) {
    suspend operator fun invoke() {
        flow.collect(ReRegistrationCheckboxUpdater(scope, fragment))
    }
}

private class ReRegistrationCheckboxUpdater(
    private val scope: CoroutineScope,
    private val fragment: ReRegistrationFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // This overwrites any tap the user made since the last emission.
        fragment.binding.checkbox.isChecked = value
    }
}
