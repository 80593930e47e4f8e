/*
 * Converts each emitted set of numeric id strings into a List of Longs for the collector, the same
 * conversion IdSetToLongsFlow performs, but with internal visibility.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecondIdSetFlow(private val upstream: Flow<Set<String>>) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        upstream.collect(SecondIdSetCollector(collector))
    }

    internal class SecondIdSetCollector(private val downstream: FlowCollector<List<Long>>) : FlowCollector<Set<String>> {
        override suspend fun emit(value: Set<String>) {
            // Any non-numeric id throws NumberFormatException, which stops the collection.
            downstream.emit(value.map(String::toLong))
        }
    }
}
