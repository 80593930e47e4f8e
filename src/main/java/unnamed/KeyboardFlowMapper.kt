/*
 * Turns a Boolean flow into a LossLimitState flow. It discards each upstream value and emits the
 * view model's current loss-limit state in its place, one output per upstream item, read at emit
 * time.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyboardFlowMapper(
    private val upstream: Flow<Boolean>,
    private val viewModel: MainActivityViewModel
) : Flow<LossLimitState> {

    override suspend fun collect(collector: FlowCollector<LossLimitState>) {
        upstream.collect(
            KeyboardFlowEmitter(
                flowCollector = collector,
                viewModel = viewModel
            )
        )
    }

    class KeyboardFlowEmitter(
        private val flowCollector: FlowCollector<LossLimitState>,
        private val viewModel: MainActivityViewModel
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The Boolean is ignored. It only triggers a fresh read of getLossLimitState().
            flowCollector.emit(viewModel.getLossLimitState())
        }
    }
}
