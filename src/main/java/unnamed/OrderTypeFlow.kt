/*
 * Maps a flow of nullable priority numbers to StrategyType values, emitting exactly one
 * StrategyType per upstream value through the nested collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTypeFlow(private val upstream: Flow<Int?>) : Flow<StrategyType> {
    override suspend fun collect(collector: FlowCollector<StrategyType>) {
        upstream.collect(OrderTypeCollector(collector))
    }

    class OrderTypeCollector(private val downstream: FlowCollector<StrategyType>) : FlowCollector<Int?> {
        override suspend fun emit(value: Int?) {
            // The first enum constant whose priority equals the value wins, and null or an
            // unmatched number yields OPTIMAL.
            val orderType = StrategyType.values().find { it.priority == value } ?: StrategyType.OPTIMAL
            downstream.emit(orderType)
        }
    }
}
