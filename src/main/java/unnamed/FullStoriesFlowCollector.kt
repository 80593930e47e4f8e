/*
 * Triggers the activity's back press each time the Unit flow emits, collecting only while the
 * owner's lifecycle is at least lifecycleState. The class is also a suspend function of a
 * coroutine scope, so invoking it starts collection exactly as start does.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FullStoriesFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: FullStoriesFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped; this constructor only forwards the other values to the
     * primary one.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State,
        flow: Flow<Unit>,
        completion: Continuation<*>?,
        fragment: FullStoriesFragment,
    ) : this(lifecycleOwner, lifecycleState, flow, fragment)

    /**
     * The scope argument is unused, and invoke returns as soon as start has launched its coroutine
     * in lifecycleScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = start()

    fun start() {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(lifecycleState) {
                flow.collect {
                    // requireActivity throws if the fragment is not attached to an activity when
                    // an emission arrives.
                    fragment.requireActivity().onBackPressed()
                }
            }
        }
    }
}
