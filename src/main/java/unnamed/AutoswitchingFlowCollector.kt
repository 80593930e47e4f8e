package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class AutoswitchingFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val fragment: AutoswitchingOnboardingFragment
) {
    suspend fun collectFlows() = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect {
            // Each emission's value is ignored; it advances one page from the current item, e.g. 2
            // to 3.
            fragment.binding.infoViewPager.smoothScrollToPage(fragment.binding.infoViewPager.currentItem + 1)
        }
    }
}
