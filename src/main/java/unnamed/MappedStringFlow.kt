/*
 * Adapts a string flow into navigation destinations by looking up each string in the activity's
 * screen provider, and does nothing until it is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStringFlow(
    private val source: Flow<String>,
    private val mapper: MainActivity
) : Flow<NavigationDestination> {

    override suspend fun collect(collector: FlowCollector<NavigationDestination>) {
        source.collect(MappedFlowCollector(collector, mapper))
    }

    private class MappedFlowCollector(
        private val collector: FlowCollector<NavigationDestination>,
        private val mapper: MainActivity
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // When find returns null, the value is skipped, so downstream collectors receive only
            // resolved destinations.
            mapper.screensProvider.find(value)?.let { collector.emit(it) }
        }
    }
}
