/*
 * Collects the asset list into the fragment's adapter only while the lifecycle is at least the
 * given state. repeatOnLifecycle cancels collection below that state and restarts it with a new
 * collector when the state is reached again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun runTradingAssetsFlowCoroutine(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<List<TradingAsset>>,
    supportCompilerFragment: TradingAssetsBottomSheetDialogFragment,
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect(TradingAssetsListCollector(supportCompilerFragment))
    }
}
