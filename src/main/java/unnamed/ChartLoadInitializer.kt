package unnamed

import kotlinx.coroutines.flow.FlowCollector

object ChartLoadInitializer {
    suspend fun initialize(viewModel: LoadChartViewModel) {
        // This call suspends for as long as statusFlow is being collected.
        viewModel.useCase.statusFlow.collect(ChartLoadStatusCollector(viewModel))
    }

    // Any emission resets the chart status; the emitted value itself is ignored
    class ChartLoadStatusCollector(private val viewModel: LoadChartViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.chartState.status.setValue(ChartLoadStatus.LOADING)
        }
    }
}
