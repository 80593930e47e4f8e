/*
 * Passes dialog events from any caller to collectors through a shared flow that keeps no replay,
 * so an event emitted while nothing collects is lost.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DialogsProvider {

    private val eventsFlow = MutableSharedFlow<DialogEvent>()

    suspend fun collect(
        collector: FlowCollector<DialogEvent>
    ): Nothing = eventsFlow.collect(collector)

    fun emit(obj: DialogEvent) {
        // Launching in sessionScope lets emit return at once, before any collector has the event.
        sessionScope.launch {
            eventsFlow.emit(obj)
        }
    }
}
