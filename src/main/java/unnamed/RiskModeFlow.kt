/*
 * Translates a flow of nullable stored integers into TradingMode values, with one emission per
 * upstream value through the nested collector. For example, 0 gives REAL, while 1, 2 or null all
 * give DEMO.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RiskModeFlow(private val upstream: Flow<Int?>) : Flow<TradingMode> {
    override suspend fun collect(collector: FlowCollector<TradingMode>) {
        upstream.collect(RiskModeCollector(collector))
    }

    class RiskModeCollector(private val downstream: FlowCollector<TradingMode>) : FlowCollector<Int?> {
        override suspend fun emit(value: Int?) {
            // Only a stored 0 selects the real mode; anything else falls back to demo.
            downstream.emit(when (value) {
                1 -> TradingMode.DEMO
                0 -> TradingMode.REAL
                else -> TradingMode.DEMO
            })
        }
    }
}
