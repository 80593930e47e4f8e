/*
 * Counts elapsed time frame by frame in a coroutine until a set duration is reached, then runs a
 * callback. start cancels any earlier run and launches a loop that resets elapsedFlow to zero and
 * adds each frame's interval. While paused is true the loop waits between frames.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CommonTimer(
    private val durationNanos: Duration
) {
    private val elapsedNanos = MutableStateFlow(0L)
    var timerJob: Job? = null
    var scope: CoroutineScope? = null
    var onEndAction: suspend () -> Unit = {}

    val paused = MutableStateFlow(false)
    val elapsedFlow = elapsedNanos.asStateFlow()

    fun start(scope: CoroutineScope, onEndAction: suspend () -> Unit) {
        // A cancelled earlier run never reaches its onEndAction, so restarting drops the old
        // callback.
        cancel()
        this.scope = scope
        this.onEndAction = onEndAction
        timerJob = scope.launch {
            elapsedNanos.value = 0L
            while (elapsedNanos.value < durationNanos.inWholeNanoseconds) {
                val start = System.nanoTime()
                val end = awaitFrame()
                // Adds the nanoseconds from just before waiting to the frame timestamp awaitFrame
                // returns; time spent paused afterwards is not counted, since start is read again
                // after resuming.
                elapsedNanos.value += end - start
                // Wait until the timer is no longer paused
                paused.first { it == false }
            }
            onEndAction()
        }
    }
    fun cancel() {
        timerJob?.cancel()
    }

}
