package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PlatformAccountChangeListener(private val viewModel: PlatformViewModelBase) {
    internal class PlatformAccountChangeCollector(private val viewModel: PlatformViewModelBase) :
        FlowCollector<Events.Holder> {
        override suspend fun emit(value: Events.Holder) {
            viewModel.balanceEvents.emit(value.value)
        }
    }

    /**
     * Suspends while the account change flow is collected; each holder's value is re-emitted on
     * balance events.
     */
    suspend fun start() {
        // The collector is wrapped before being handed to the account change flow
        viewModel.events.accountChanges.collect(
            EventFlow.ForwardingCollector(PlatformAccountChangeCollector(viewModel))
        )
    }
}
