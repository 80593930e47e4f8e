/*
 * Collects the flow into a ButtonTintCollector each time the owner reaches the given lifecycle
 * state, and cancels collection when it falls below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectReRegistration(
    state: Lifecycle.State,
    flow: Flow<Any?>,
    fragment: ReRegistrationFragment,
) {
    repeatOnLifecycle(state) {
        flow.collect(ButtonTintCollector(this, fragment))
    }
}
