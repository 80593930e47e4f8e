package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PlatformResizeFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: MainActivityViewModel
) : Flow<ResizeState> {
    override suspend fun collect(collector: FlowCollector<ResizeState>) {
        // The upstream Boolean is discarded; each value only triggers a fresh read of
        // lossLimitState.
        upstream.map { viewModel.lossLimitState }.collect(collector)
    }
}
