/*
 * Mirrors an Int position flow into a TabsFragment's tab layout and view pager. Collection runs
 * only while the owner is at least the given lifecycle state, and repeatOnLifecycle restarts it on
 * each re-entry.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndicatorSelectionCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Int>,
    private val fragment: TabsFragment
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect(TabSelectionCollector(this, fragment))
        }
    }

    private class TabSelectionCollector(
        private val scope: CoroutineScope,
        private val fragment: TabsFragment
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val position = value
            fragment.binding.apply {
                tabLayout.selectTab(tabLayout.getTabAt(position), true)
                // The scroll is animated only when isFirstLoad is already true, and every emission
                // sets it to true, so once a position has been applied, later ones animate.
                viewPager.setCurrentItem(position, fragment.isFirstLoad)
            }
            fragment.isFirstLoad = true
        }
    }
}
