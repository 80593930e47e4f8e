/*
 * Collects the forget-password flow only while lifecycleOwner is at least lifecycleState:
 * repeatOnLifecycle starts a fresh ForgetPasswordDoneCollector each time that state is reached,
 * cancels it when the lifecycle falls below it, and suspends until the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ForgetPasswordCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: ForgetPasswordFragment,
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            ForgetPasswordDoneCollector(flow, fragment)
                .collect(this)
        }
    }
}
