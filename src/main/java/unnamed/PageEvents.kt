package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Signals that callers outside a coroutine (web view callbacks, Java code) fire with [emit];
 * collectors of [flow] get one Unit per signal.
 */
class PageEvents {
    private val events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val flow: SharedFlow<Unit> = events.asSharedFlow()

    fun emit() {
        events.tryEmit(Unit)
    }
}
