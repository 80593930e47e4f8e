/*
 * Wraps a flow of string id sets so that collectors receive each set as a List of Longs, converted
 * once per upstream emission.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdSetToLongsFlow(private val upstream: Flow<Set<String>>) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect(IdSetToLongsCollector(collector))
    }

    class IdSetToLongsCollector(private val downstream: FlowCollector<List<Long>>) : FlowCollector<Set<String>> {
        override suspend fun emit(value: Set<String>) {
            // A non-numeric string throws NumberFormatException, which ends the collection.
            downstream.emit(value.map(String::toLong))
        }
    }
}
