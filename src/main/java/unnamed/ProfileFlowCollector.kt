/*
 * Drives the profile verification text from a Boolean flow, collecting it only while the lifecycle
 * owner is at least at lifecycleState.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Handles StateFlow collection for profile verification state
 * within a lifecycle-aware scope.
 */
class ProfileFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val profileFragment: ProfileFragment
) {
    suspend fun collect() {
        // Suspends until the owner is destroyed; collection is cancelled below lifecycleState and
        // restarted with a fresh inner collector on return.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            ProfileInnerCollector(flow, profileFragment).collect()
        }
    }
}
