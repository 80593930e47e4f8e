/*
 * Runs block on a SerialDispatcher whose task queue is handed to a LifecycleController built from
 * this lifecycle, minState and the caller's job. The controller is finished whether the block
 * returns or throws.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.Main.immediate) {
    // A parent job is required; without one the call fails with IllegalStateException.
    val job = coroutineContext[Job] ?: error("when[State] methods should have a parent job")
    val pausingDispatcher = SerialDispatcher()

    val controller =
        LifecycleController(this@whenStateAtLeast, minState, pausingDispatcher.taskQueue, job)
    try {
        withContext(pausingDispatcher, block)
    } finally {
        controller.finish()
    }
}
