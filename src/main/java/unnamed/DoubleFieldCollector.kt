/*
 * Maps each AccountState to its firstValue and passes that Double to the wrapped collector, which
 * is how DoubleFieldFlow uses it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DoubleFieldCollector(
    private val collector: FlowCollector<Double>
) : FlowCollector<AccountState> {
    override suspend fun emit(value: AccountState) {
        collector.emit(value.firstValue)
    }
}
