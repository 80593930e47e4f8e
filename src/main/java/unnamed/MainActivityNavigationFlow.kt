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
            // The view model is updated from the destination before the state is read.
            mapper.depositListening = value.depositListening
            value.screenIndex?.let { mapper.screenIndex.setValue(it.toInt()) }
            mapper.lastOpenScreenProvider.setValue(value.openScreen)
            val state = mapper.getLossLimitState()
            // Visible only when enabled and this destination is the current one; a non-Boolean
            // enabled value throws.
            state.isVisible = mapper.events.enabledState.value as Boolean && value == mapper.screensProvider.currentDestination()
            collector.emit(state)
        }
    }
}
