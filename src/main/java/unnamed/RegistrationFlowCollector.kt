/*
 * Collects a Boolean flow while the owner is at least in the given lifecycle state, and sets the
 * binding root's visibility from each value.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun RegistrationAndLoginFragment<*>.collectRegistrationFlow(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
) {
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection below state and restarts it on return.
        lifecycleOwner.repeatOnLifecycle(state) {
            // The value is negated, so true gives setVisible(false).
            flow.collect { accessBoolean -> binding.getRoot().setVisible(accessBoolean.not()) }
        }
    }
}
