/*
 * Casts each upstream value to WebSocketResponseAbstract and wraps it in ApiSuccess before
 * emitting it, so a value of any other type makes the cast throw.
 */
package unnamed

import com.common.bot.core.backend.api.abstractModels.WebSocketResponseAbstract
import kotlinx.coroutines.flow.FlowCollector

class WrappedResponseCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val wsra = value as WebSocketResponseAbstract
        downstream.emit(ApiSuccess(wsra))
    }
}
