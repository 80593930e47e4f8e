/*
 * Sets the visibility of a DuoAuthFragment view from a Boolean flow while the lifecycle is at
 * least a given state, and wraps that collection in a suspend lambda object.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun DuoAuthFlowCollector2(lifecycleOwner: androidx.lifecycle.LifecycleOwner,lifecycleState: androidx.lifecycle.Lifecycle.State,flow: Flow<Boolean>,fragment: DuoAuthFragment) {
    // repeatOnLifecycle restarts collection each time the state is reached and cancels it below
    // that state; this call suspends until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            // true hides the view, false shows it.
            fragment.bindingProvider.targetView().setVisible(it.not())
        }
    }
}

/**
 * Runs [DuoAuthFlowCollector2] as the block ScreenFragment launches.
 */
class CollectResultEffect(
    private val lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    private val lifecycleState: androidx.lifecycle.Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: DuoAuthFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The passed scope is ignored; collection runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        DuoAuthFlowCollector2(lifecycleOwner, lifecycleState, flow, fragment)
}
