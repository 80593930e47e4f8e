/*
 * Forwards each socket event it collects to the executor's requestFactory, with one call per
 * event.
 */
package unnamed

import com.tinder.scarlet.WebSocket.Event as ExecutorState
import kotlinx.coroutines.flow.FlowCollector

class ExecutorStateCollector(private val executor: WebSocketRequestExecutor<*, *>) : FlowCollector<ExecutorState> {
    override suspend fun emit(value: ExecutorState) {
        executor.requestFactory(value)
    }
}
