/*
 * Tracks which indicator is selected, as an index into the provider's full list, and exposes the
 * matching indicator details as a flow. selectedIndicatorDetails recombines whenever either the
 * index or the list emits. selectIndicatorDetails finds the chosen indicator's position by id in
 * the list's first emission and stores it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine as IndicatorDetailsFlow
import kotlinx.coroutines.flow.first as firstValue

class IndicatorDetailsSelectionProvider(val robotIndicatorProvider: RobotIndicatorProvider) {
    /**
     * Starts at 0, so the first list entry is selected until a selection is made.
     */
    val selectedIndicator: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedIndicatorDetails = IndicatorDetailsFlow(selectedIndicator, robotIndicatorProvider.fullList) {
        index, list ->
        list[index]
    }

    suspend fun selectIndicatorDetails(selected: IndicatorState) {
        // Suspends until the list flow emits once, then keeps only that first index.
        selectedIndicator.value = IndicatorIndexFlow(robotIndicatorProvider.fullList, selected).firstValue()
    }

    // Maps each emitted list to the index of the given indicator, or -1.
    private class IndicatorIndexFlow(
        private val flow: Flow<List<IndicatorState>>,
        private val indicator: IndicatorState
    ) : Flow<Int> {
        /**
         * Each list emission becomes the position of the first id match; no match gives -1.
         */
        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(
                object : FlowCollector<List<IndicatorState>> {
                    override suspend fun emit(value: List<IndicatorState>) {
                        collector.emit(
                            value.indexOfFirst { it.id == indicator.id }
                        )
                    }
                }
            )
        }
    }
}
