package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each connection failure that [upstream] lets through (see [ConnectionStateFilter]) into a
 * NotWebSocketConnection error result, so a waiting request ends as soon as the socket fails.
 */
class ConnectionErrorFlow(private val upstream: Flow<ConnectionState4>) : Flow<ApiResult<Nothing>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<Nothing>>) {
        upstream.collect {
            collector.emit(ErrorResponse2(CommonError.NotWebSocketConnection()))
        }
    }
}
