/*
 * Wraps a string flow so that values equal to "0" never reach the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringFlow(
    private val upstream: Flow<String>
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            collector = NonEmptyStringCollector(collector)
        )
    }
}
