/*
 * Collects a Boolean verification flow into the profile fragment's view while the owner's
 * lifecycle is at least the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ProfileFlowCollectCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val stateFlow: Flow<Boolean>,
    private val fragment: ProfileFragment
) {
    suspend operator fun invoke() {
        // Suspends until the owner is destroyed, cancelling collection when the lifecycle falls
        // below the state and restarting it on each return.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            stateFlow.collect(VerificationStateCollector(this, fragment))
        }
    }
}
