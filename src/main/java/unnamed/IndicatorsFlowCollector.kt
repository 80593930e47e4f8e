/*
 * Shows a dialog for each IndicatorDialogEvent from a flow while a lifecycle owner is at least in
 * a given state. IndicatorsFlowCollector starts repeatOnLifecycle, and that builds a new
 * IndicatorsCollectBlock each time the state is reached. The block collects through an Emitter,
 * which turns the event's title and message into DialogParams for the fragment's dialogs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndicatorsFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<IndicatorDialogEvent>,
    private val collector: IndicatorsDetailsBottomSheetDialogFragment
) {
    suspend fun collectIndicators() {
        // repeatOnLifecycle cancels the block when the lifecycle falls below state and runs it
        // again on return, and this call suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            IndicatorsCollectBlock(flow, collector).collect(this)
        }
    }
}

class IndicatorsCollectBlock(
    private val flow: Flow<IndicatorDialogEvent>,
    private val collector: IndicatorsDetailsBottomSheetDialogFragment
) {
    suspend fun collect(scope: CoroutineScope) {
        flow.collect(Emitter(scope, collector))
    }

    class Emitter(
        private val scope: CoroutineScope,
        private val collector: IndicatorsDetailsBottomSheetDialogFragment
    ) : FlowCollector<IndicatorDialogEvent> {
        override suspend fun emit(value: IndicatorDialogEvent) {
            // dismissHandler must be set whenever an event arrives, or !! throws
            // NullPointerException; the same handler backs both dialog actions.
            collector.dialogs.show(
                DialogParams(
                    value.title,
                    value.message,
                    IndicatorsDialogPrimaryAction(collector.dismissHandler!!),
                    IndicatorsDialogSecondaryAction(collector.dismissHandler!!)
                )
            )
        }
    }
}
