package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collection runs only while the lifecycle is at least state, and restarts each time it returns
 * there.
 */
private suspend fun LaunchAppFragmentImpl.observeProgress(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        progressFlow: Flow<Int>
    ) {
        lifecycleOwner.repeatOnLifecycle( state){
            progressFlow.collect { progress ->
                // progress is a string resource id
                binding.progressLabel().setText(progress)
            }
        }
    }

/**
 * The launch screen's step-title collector as a coroutine block (LaunchAppMinimiseIconJob launches
 * it in the view's lifecycle scope).
 */
internal class ProgressObserverContinuation(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val progressFlow: Flow<Int>,
    private val fragment: LaunchAppFragmentImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.observeProgress(lifecycleOwner, state, progressFlow)
}
