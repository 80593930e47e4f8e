/*
 * Collects indicator lists while the lifecycle is at least the given state and sends each list to
 * the second recycler view's adapter, filtered by the fragment's category and sorted.
 * repeatOnLifecycle starts collection again each time that state is reached and cancels it when
 * the lifecycle falls below it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndicatorPageItemFlowCollectContinuation(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<List<IndicatorState>>,
    private val fragment: BottomSheetTabsFragment
) {
    suspend fun invokeSuspend() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect(IndicatorListEmitter(this, fragment))
        }
    }

    private class IndicatorListEmitter(
        private val scope: CoroutineScope,
        private val fragment: BottomSheetTabsFragment
    ) : FlowCollector<List<IndicatorState>> {
        override suspend fun emit(value: List<IndicatorState>) {
            val adapter = fragment.binding.secondRecyclerView.adapter as IndicatorAdapter
            // Fails when the fragment's view model is missing or of another type.
            fragment.viewModel!! as IndicatorViewModel
            val indicatorType = fragment.type
            // Items tagged COMBINATION pass the filter for every category.
            val filtered = value.filter { it.categories.contains(indicatorType) || it.categories.contains(IndicatorCategory.COMBINATION) }
            // POPULAR sorts by ascending order, so orders 3, 1, 2 become 1, 2, 3, while every
            // other category gets 3, 2, 1.
            val sorted = when (indicatorType) {
                IndicatorCategory.POPULAR -> filtered.sortedBy { it.order }
                else -> filtered.sortedByDescending { it.order }
            }
            // The summary indicator is always shown first.
            val summary = sorted.firstOrNull { it.name == "summary" }
            val result = sorted.toMutableList()
            // Removing null changes nothing, so with no summary item the sorted list is submitted
            // as it is.
            result.remove(summary)
            if (summary != null) result.add(0, summary)
            adapter.submitList(result)
        }
    }
}
