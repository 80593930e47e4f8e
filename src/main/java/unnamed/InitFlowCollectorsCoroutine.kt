/*
 * Ties the visibility of the fragment's progress view to a Boolean flow while a lifecycle owner is
 * at least a given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun RegistrationAndLoginFragment<*>.initFlowCollectors(
    lifecycleOwnerEnv: LifecycleOwner,
    min: Lifecycle.State = Lifecycle.State.STARTED,
    flowEnv: Flow<Boolean>
) {
    // repeatOnLifecycle starts collecting when the owner reaches min and cancels when it drops
    // below, suspending until destruction; true hides the progress view.
    lifecycleOwnerEnv.repeatOnLifecycle(min) {
        flowEnv.collect {
            binding.progressView().setVisible(!it)
        }
    }
}
