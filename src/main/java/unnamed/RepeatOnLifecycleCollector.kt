/*
 * Shows a carousel bottom sheet for each signals state the flow emits, but only while the owner is
 * at least in minState. repeatOnLifecycle cancels collection below that state and restarts it on
 * return, so collect suspends until the owner is destroyed.
 */
package unnamed

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class RepeatOnLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<SignalsState>,
    private val fragment: RobotStrategiesPartV2
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect {
                // requireContext throws if the fragment is no longer attached when a state
                // arrives.
                CarouselBottomSheet(fragment.requireContext()).apply {
                    // The binding is inflated without a parent before setItem and showSheet use
                    // it.
                    binding = CarouselSheetBinding.inflate(LayoutInflater.from(sheetContext), null, false)
                    setItem(it)
                    showSheet()
                }
            }
        }
    }
}
