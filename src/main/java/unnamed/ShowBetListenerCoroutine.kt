/*
 * Forwards each non-null Holder from the view model's showBetFlow into tradeEvents, unwrapping its
 * value; nulls are dropped and run suspends for as long as the source keeps emitting.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class ShowBetListenerCoroutine(private val viewModel: PlatformViewModelBase) {

    suspend fun run() {
        viewModel.events.showBetFlow.filterNotNull().collect(ShowBetCollector(viewModel))
    }

    private class ShowBetCollector(private val viewModel: PlatformViewModelBase) : FlowCollector<FlowStateHolder.Holder<TradeScreenEvent>> {
        override suspend fun emit(value: FlowStateHolder.Holder<TradeScreenEvent>) {
            viewModel.tradeEvents.emit(value.value)
        }
    }
}
