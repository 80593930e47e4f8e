/*
 * Binds a flow of button-text steps to the fragment's action button for as long as the owner's
 * lifecycle scope lives.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun collectActionButtonText(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    textFlow: Flow<OnboardingStep2>,
    fragment: ActivationActionButtonFragment
) {
    lifecycleOwner.lifecycleScope.launch {
        // Cancels collection below the given state and restarts it on re-entry.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            textFlow.collect(ActionButtonTextBinder(this, fragment))
        }
    }
}
