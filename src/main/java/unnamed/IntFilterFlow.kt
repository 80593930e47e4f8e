/*
 * Wraps a flow so that each collector sees only its non-negative values, through
 * FilteredCollector.
 */
package unnamed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters out negative values
 */
class IntFilterFlow(private val downstream: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        downstream.collect(FilteredCollector(collector = collector))
    }
}
