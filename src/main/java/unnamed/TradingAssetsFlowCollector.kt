/*
 * Enables or disables the dialog's asset-selection transition from each Boolean emitted by flow.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class TradingAssetsFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: TradingAssetsBottomSheetDialogFragment
) {

    /**
     * repeatOnLifecycle cancels collection when the lifecycle drops below minState, restarts it on
     * return, and suspends until destruction.
     */
    suspend fun collect() = lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect { showAssetSelection ->
            with(fragment.binding.motionLayout) {
                enableTransition(R.id.transition_asset_selection, showAssetSelection)
            }
        }
    }
}
