/*
 * Wraps a flow of nullable strings so that each one reaches the collector as a nullable
 * AccountTypeName.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreMapper(
    private val upstream: Flow<String?>
) : Flow<AccountTypeName?> {
    override suspend fun collect(collector: FlowCollector<AccountTypeName?>) {
        upstream.collect(
            collector = DataStoreMapperCollector(collector)
        )
    }
}
