/*
 * Runs a suspend block as a lifecycle-bound value source. A start launches the block unless it is
 * already running. A cancel schedules a stop after the timeout rather than stopping at once, so a
 * start within that window cancels the pending stop and keeps the block running. The runner is
 * held until the callback passed to it sets it to null, after which starts and cancels do nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RestartableTask<T> internal constructor(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend ValueEmitterScope<T>.() -> Unit
) : AgentStateFlow<T>() {

    private var job: LiveDataBlock<T>? = LiveDataBlock(
        this,
        block,
        timeoutInMs,
        CoroutineScope(Dispatchers.Main.immediate + context + SupervisorJob(context[Job]))
    ) {
        job = null
    }

    override fun onStart() {
        super.onStart()
        val runner = job ?: return
        runner.cancellationJob?.cancel(null)
        runner.cancellationJob = null
        // This check prevents repeated starts from running the block twice.
        if (runner.runningJob == null) {
            runner.runningJob = runner.scope.launch {
                runner.runBlock()
            }
        }
    }

    suspend fun resume() {
    }

    override fun onCancel() {
        super.onCancel()
        val runner = job ?: return
        // A cancel must follow a start that cleared the pending stop, so two cancels in a row
        // throw IllegalStateException.
        check(runner.cancellationJob == null) { "Cancel call cannot happen without a maybeRun" }
        runner.cancellationJob = runner.scope.launch(Dispatchers.Main.immediate) {
            runner.stopAfterTimeout()
        }
    }
}
