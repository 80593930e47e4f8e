/*
 * Shows each value of a nullable Long flow in a profile fragment's text.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun launchAndCollectCoroutine(
    scope: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Long?>,
    profileFragment: ProfileFragment
) {
    // Cancels the block when the lifecycle drops below minState and restarts it when minState is
    // reached again.
    scope.repeatOnLifecycle(minState) {
        flow.collect(ProfileTextCollector(this, profileFragment = profileFragment))
    }
}
