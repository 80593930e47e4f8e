/*
 * Shows one bottom sheet per strategy state while the owner's lifecycle is at least the given
 * state. repeatOnLifecycle starts collecting when that state is reached, cancels when the
 * lifecycle drops below it, and restarts on return. So a state that is re-emitted after a restart
 * opens another sheet.
 */
package unnamed

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrategiesFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val strategiesFlow: Flow<SignalsState>,
    private val fragment: StrategiesFragment
) {

    suspend fun collectStrategies() {
        // Suspends until the lifecycle is destroyed, so call this from a long-lived scope.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            strategiesFlow.collect(StrategyDialogEmitter(this, fragment))
        }
    }

    // Shows a bottom sheet for every emitted state.
    private class StrategyDialogEmitter(
        private val scope: CoroutineScope,
        private val fragment: StrategiesFragment
    ) : FlowCollector<SignalsState> {
        override suspend fun emit(value: SignalsState) {
            CarouselBottomSheet(fragment.requireContext()).apply {
                val inflater = LayoutInflater.from(context)
                // The binding is inflated before the items are bound, so bindItems has views to
                // fill.
                binding = DialogDefaultBinding.inflate(inflater, null, false)

                bindItems(value)

                showSheet()
            }
        }
    }
}
