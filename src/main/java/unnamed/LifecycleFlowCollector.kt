/*
 * Copies each Boolean from the flow onto the enabled state of the linear and grid cards.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.card.MaterialCardView

internal class LifecycleFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: FragmentBinding
) {

    suspend fun collect() {
        // Collection restarts each time minState is reached and is cancelled when the lifecycle
        // drops below it.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect {
                (binding.linear.card as MaterialCardView).isEnabled = it
                (binding.grid.card as MaterialCardView).isEnabled = it
            }
        }
    }

}
