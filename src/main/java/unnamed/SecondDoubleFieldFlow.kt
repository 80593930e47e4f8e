/*
 * Presents an AccountState flow as a Double flow of secondValue. Each collect call collects the
 * upstream again through a new SecondDoubleFieldCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondDoubleFieldFlow(
    private val upstream: Flow<AccountState>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        upstream.collect(SecondDoubleFieldCollector(collector))
    }
}
