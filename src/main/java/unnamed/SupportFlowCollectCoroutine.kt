package unnamed

import unnamed.ViewModelFragment as SupportFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

fun LifecycleOwner.collectHormoneSupportHelp(
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: SupportFragment
) {
    lifecycleScope.launch {
        // Collection is cancelled below state and restarted with a new collector once state is
        // reached again.
        repeatOnLifecycle(state) {
            flow.collect(SupportVisibilityCollector(this, fragment))
        }
    }
}

/**
 * The block of the coroutine the support fragment launches for the chat messages: while the owner is
 * at least in state, the chat surface's counter shows when there are messages.
 */
class SupportFlowCollectCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<List<*>>,
    completion: Continuation<*>?,
    private val fragment: SupportFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.collectHormoneSupportHelp(state, flow.map { it.isNotEmpty() }, fragment)
    }
}
