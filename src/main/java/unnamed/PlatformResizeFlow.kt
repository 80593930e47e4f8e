package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PlatformResizeFlow(
    private val upstream: Flow<Boolean>,
    private val viewModel: MainActivityViewModel
) : Flow<LossLimitState> {
    override suspend fun collect(collector: FlowCollector<LossLimitState>) {
        // The upstream Boolean is discarded; each value only triggers a fresh read of the state.
        upstream.map { viewModel.getLossLimitState() }.collect(collector)
    }
}
