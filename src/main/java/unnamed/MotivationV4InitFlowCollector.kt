package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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

/**
 * The coroutine MotivationV4Fragment launches over the content pager's position: see
 * [initFlowCollector].
 */
class MotivationV4InitFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Int>,
    completion: Continuation<*>?,
    private val fragment: MotivationV4Fragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initFlowCollector(lifecycleOwner, lifecycleState, flow, fragment)
}

/**
 * The coroutine MotivationV4Fragment launches over the pages whose time is up: the content pager
 * moves on by one.
 */
class MotivationV4FlowCollector2(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Unit>,
    completion: Continuation<*>?,
    private val fragment: MotivationV4Fragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            val pager = fragment.binding.motivationV4ViewPager
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
    }
}
