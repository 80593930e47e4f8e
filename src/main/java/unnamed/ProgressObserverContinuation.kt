package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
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
