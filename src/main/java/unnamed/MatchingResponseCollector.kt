/*
 * Filters socket responses and passes downstream only those that match a request id, an exact
 * name, or a name or action.
 */
package unnamed

import com.common.bot.core.backend.api.abstractModels.WebSocketResponseAbstract
import kotlinx.coroutines.flow.FlowCollector

class MatchingResponseCollector<T>(
    private val downstream: FlowCollector<T>,
    private val executor: WebSocketRequestExecutor<*, *>,
    private val name: String,
    private val action: String?,
    private val exactName: String?,
    private val requestId: String?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if upstream emits anything that is not a WebSocketResponseAbstract.
        val wsra = value as WebSocketResponseAbstract
        // A request id takes precedence, then an exact name, else name or action.
        val matches = when {
            // When requestId is set, name and action are ignored, so a response with the right
            // name but another id is dropped.
            requestId != null -> wsra.requestId == requestId
            exactName != null -> wsra.name.toString() == exactName
            else -> wsra.name.toString() == name || wsra.action.toString() == action
        }
        if (matches) {
            downstream.emit(value)
        }
    }
}
