/*
 * Binds an Int progress flow to a ProgressHost through ProgressUpdater, both as a plain suspend
 * function and wrapped as a coroutine block. The call suspends until the lifecycle owner is
 * destroyed and collects only while the owner is at least in the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun collectProgressValue(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    progressValue: Flow<Int>,
    binding: ProgressHost,
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        progressValue.collect(
            ProgressUpdater(
                scope = this,
                binding = binding
            )
        )
    }
}

/**
 * The launch screen's progress collector as a coroutine block (LaunchAppMinimiseIconJob launches
 * it in the view's lifecycle scope).
 */
class ProgressFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val progressValue: Flow<Int>,
    private val binding: ProgressHost,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in is not used; the collector gets its scope from repeatOnLifecycle
     * instead.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        collectProgressValue(lifecycleOwner, lifecycleState, progressValue, binding)
}
