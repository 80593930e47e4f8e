/*
 * While the lifecycle is at least lifecycleState, each emission marks the binding shown, then
 * navigates after a pause.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CommonNavigateToVerificationFragment.collectNavigateToVerification(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<Unit>
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            binding.onShown()
            // This delay is cancellable, so if the lifecycle drops below the state during these
            // 500 ms, navigation is skipped.
            delay(500.milliseconds)
            binding.navigateAction.execute()
        }
    }
}
