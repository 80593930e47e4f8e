/*
 * Lifecycle-bound launcher for the FAQ flow. It can be passed directly as a suspend block, where
 * invoke ignores the given scope and calls collect.
 */
package unnamed

import unnamed.ViewModelFragment as SupportFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SupportFaqLaunchCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<FaqItemRequest>>,
    private val fragment: SupportFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * As the block of a coroutine launched by the fragment (the continuation is the coroutine's).
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<List<FaqItemRequest>>,
        completion: Continuation<*>?,
        fragment: SupportFragment,
    ) : this(lifecycleOwner, state, flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // The repeat scope is passed down, so dropping below the state cancels that run's flow
        // collection.
        lifecycleOwner.repeatOnLifecycle(state) {
            SupportFaqStateCollector(this, flow, fragment).collect()
        }
    }

}
