/*
 * Shows or hides the fragment's container from a Boolean flow while the lifecycle is at least in
 * the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ReRegistrationFlowCollector2(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: ReRegistrationFragment
) {
    suspend fun collectFlows() = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            // The value is negated, so true calls setGone(false) and false calls setGone(true).
            fragment.binding.container.setGone(!it)
        }
    }
}
