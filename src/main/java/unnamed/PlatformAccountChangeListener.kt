package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class PlatformAccountChangeListener(private val viewModel: PlatformViewModelBase) {
    internal class PlatformAccountChangeCollector(private val viewModel: PlatformViewModelBase) :
        FlowCollector<FlowStateHolder.Holder<Unit>> {
        override suspend fun emit(value: FlowStateHolder.Holder<Unit>) {
            viewModel.balanceEvents.emit(value.value)
        }
    }

    /**
     * Suspends while the account change flow is collected; each holder's value is re-emitted on
     * balance events.
     */
    suspend fun start() {
        // The collector is handed the account changes that are set (the flow starts empty)
        viewModel.events.accountChanges.filterNotNull().collect(PlatformAccountChangeCollector(viewModel))
    }
}
