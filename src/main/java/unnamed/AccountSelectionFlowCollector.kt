/*
 * Collects a boolean loading flow into an AccountSelectionUpdater while the lifecycle owner is at
 * least in the given state; repeatOnLifecycle cancels collection when the state drops below it and
 * restarts it on return.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectAccountSelectionLoading(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    accountsSelectionLoading: Flow<Boolean>,
    binding: FragmentBinding,
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        accountsSelectionLoading.collect(
            AccountSelectionUpdater(
                scope = this,
                binding = binding
            )
        )
    }
}
