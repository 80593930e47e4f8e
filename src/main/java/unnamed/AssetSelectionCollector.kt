/*
 * Restarts the stroke animation on the asset value card each time the flow emits, collecting only
 * while the lifecycle is at least the given state; collect suspends until the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class AssetSelectionCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val binding: RobotAssetSelectionBinding
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect {
                val card = binding.assetValueLayout
                startStrokeAnimation(card)
            }
        }
    }
}
