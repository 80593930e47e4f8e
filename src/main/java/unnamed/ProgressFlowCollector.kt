package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectProgressValue(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    progressValue: Flow<Int>,
    binding: ProgressHost,
) {
    // Collection stops below lifecycleState and restarts with a new updater when the state
    // returns.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        progressValue.collect(
            ProgressUpdater(
                scope = this,
                binding = binding
            )
        )
    }
}
