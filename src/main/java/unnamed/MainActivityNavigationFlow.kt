package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityNavigationFlow(
    private val upstream: Flow<NavigationDestination>,
    private val mapper: MainActivityViewModel
) : Flow<LossLimitState> {
    /**
     * Each upstream destination produces exactly one loss-limit state emission.
     */
    override suspend fun collect(collector: FlowCollector<LossLimitState>) {
        upstream.collect(NavigationFlowEmitter(collector, mapper))
    }

    private class NavigationFlowEmitter(
        private val collector: FlowCollector<LossLimitState>,
        private val mapper: MainActivityViewModel
    ) : FlowCollector<NavigationDestination> {
        override suspend fun emit(value: NavigationDestination) {
            // The view model is updated from the destination before the state is read: the
            // bottom-bar screens (those the navigator keeps) ask for the bar, and the screen's flags
            // decide how it takes the keyboard.
            mapper.depositListening = value.keepInstance
            mapper.screenFlags.value = value.flags
            collector.emit(mapper.getLossLimitState())
        }
    }
}
