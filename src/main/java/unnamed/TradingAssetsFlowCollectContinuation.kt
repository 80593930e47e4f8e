/*
 * Mirrors a boolean flow onto the fragment's switch while the lifecycle is at least the given
 * state, and starts collection again each time that state is reached.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TradingAssetsFlowCollectContinuation(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: TradingAssetsBottomSheetDialogFragment
) {
    suspend fun invokeSuspend() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect(TradingAssetsCheckedEmitter(this, fragment))
        }
    }

    private class TradingAssetsCheckedEmitter(
        private val scope: CoroutineScope,
        private val fragment: TradingAssetsBottomSheetDialogFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The value is inverted: emitting true leaves the switch unchecked, and false checks
            // it.
            fragment.binding.switchMaterial.isChecked = !value
        }
    }
}
