/*
 * Collects the string flow into the profile's country-info view only while the lifecycle is at
 * least minActiveState; repeatOnLifecycle cancels collection below that state and restarts it with
 * a fresh collector on re-entry.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProfileFlowCollectorCoroutine(
    private val lifecycle: LifecycleOwner,
    private val minActiveState: Lifecycle.State, private val downstream: Flow<String>,
    private val fragment: ProfileFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(lifecycle) {
            repeatOnLifecycle(state = minActiveState) {
                downstream.collect(collector = ProfileNameCollector(fragment = fragment))
            }
        }
    }
}
