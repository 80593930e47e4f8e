package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A countdown: [start] runs its block once [durationMs] has passed and the pager is not being
 * dragged; starting again or [stop] drops the pending run.
 */
class MotivationTimer(private val durationMs: Long) {

    @JvmField val isDragging = MutableStateFlow(false)

    private var job: Job? = null

    fun start(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) {
        job?.cancel()
        job = scope.launch {
            delay(durationMs)
            isDragging.first { dragging -> !dragging }
            block(this)
        }
    }

    fun launch(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) = start(scope, block)

    fun stop() {
        job?.cancel()
        job = null
    }
}
