/*
 * Wraps an upstream flow so that each collection goes through a MatchingResponseCollector built
 * from this flow's filter values, and collectors see only matching responses. Filtering starts
 * anew on each collect call, and nothing runs before one.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchingResponseFlow(
    private val upstream: Flow<*>,
    private val executor: WebSocketRequestExecutor<*, *>,
    private val name: String,
    private val action: String?,
    private val exactName: String?,
    private val requestId: String?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            MatchingResponseCollector(
                downstream = collector,
                executor = executor,
                name = name,
                action = action,
                exactName = exactName,
                requestId = requestId
            )
        )
    }
}
