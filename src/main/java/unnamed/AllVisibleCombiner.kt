/*
 * Emits true to the collector only when every latest part value is true.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AllVisibleCombiner {
    suspend operator fun invoke(sourceCollector: FlowCollector<Boolean>, values: Array<Boolean?>) {
        val allVisible = values.all { it!! }
        sourceCollector.emit(allVisible)
    }
}
