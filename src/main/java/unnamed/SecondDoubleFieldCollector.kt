/*
 * Maps each AccountState to its secondValue and passes it to the wrapped collector;
 * SecondDoubleFieldFlow creates one for each collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SecondDoubleFieldCollector(
    private val collector: FlowCollector<Double>
) : FlowCollector<AccountState> {
    override suspend fun emit(value: AccountState) {
        collector.emit(value.secondValue)
    }
}
