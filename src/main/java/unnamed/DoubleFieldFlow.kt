/*
 * Presents an AccountState flow as a Double flow of firstValue. Each collect call collects the
 * upstream again through a new DoubleFieldCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoubleFieldFlow(
    private val upstream: Flow<AccountState>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(DoubleFieldCollector(collector))
    }
}
