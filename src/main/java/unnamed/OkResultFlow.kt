package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect only successful [ApiSuccess] results and drop failures.
 */
class OkResultFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    /**
     * Each collect starts a new collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OkResultCollector(collector))
    }
}
