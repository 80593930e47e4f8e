/*
 * Shows the rating fragment's activate button unless the activation state is Activated, collecting
 * the state flow only while the lifecycle is at least the given state. repeatOnLifecycle cancels
 * the collection when the lifecycle drops below that state and starts a fresh one each time it
 * returns, so the button is refreshed from the flow on every restart.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RatingActivationState as ActivationState

class RatingFlowLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<ActivationState>,
    private val fragment: RatingFragment
) {
    /**
     * This suspends until the owner is destroyed, so it must run in a coroutine that can wait that
     * long.
     */
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state) {
            RatingStateCollector(this, flow, fragment).invoke()
        }
    }
}

private class RatingStateCollector(
    private val scope: CoroutineScope,
    private val flow: Flow<ActivationState>,
    private val fragment: RatingFragment
) {
    suspend operator fun invoke() {
        flow.collect(RatingActivateButtonUpdater(scope, fragment))
    }
}

private class RatingActivateButtonUpdater(
    private val scope: CoroutineScope,
    private val fragment: RatingFragment
) : FlowCollector<ActivationState> {
    override suspend fun emit(value: ActivationState) {
        with(fragment.binding) {
            // Any state other than Activated, including states added later, leaves the button
            // visible.
            ratingActivateButton.isVisible = value !is ActivationState.Activated
        }
    }
}
