/*
 * Collects registration/login events only while lifecycleOwner is at least lifecycleState: each
 * time that state is reached, repeatOnLifecycle starts a new RegistrationLoginFlowCollector,
 * cancels it when the lifecycle drops below, and suspends until the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RegistrationLoginCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<RegistrationLoginEvent>,
    private val fragment: RegistrationAndLoginFragment,
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            RegistrationLoginFlowCollector(flow, fragment)
                .collect(this)
        }
    }
}
