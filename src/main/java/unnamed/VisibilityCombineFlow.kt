/*
 * Combines the part flows through combineInternal, with one null slot per flow, and emits whether
 * all of the latest values are true.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibilityCombineFlow(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        combineInternal(
            collector,
            flows,
            BooleanArrayFactory(flows),
            AllVisibleCombiner()
        )
    }
}
