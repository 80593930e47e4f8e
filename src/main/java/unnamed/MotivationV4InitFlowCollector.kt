package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// While the lifecycle is at least in the given state, moves the pager to each page index the flow emits.
suspend fun initFlowCollector(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<Int>,
    fragment: MotivationV4Fragment
) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
    // A fresh sink is made on each restart; collection is cancelled whenever the lifecycle falls
    // below the given state.
    flow.collect(PageIndexSink(this, fragment))
}
