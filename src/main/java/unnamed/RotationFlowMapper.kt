/*
 * Maps a Boolean flow to a LossLimitState flow, and nothing runs until it is collected. Collecting
 * it collects the upstream through a RotationFlowCollector that wraps the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RotationFlowMapper(
    private val upstream: Flow<Boolean>,
    private val viewModel: MainActivityViewModel,
) : Flow<LossLimitState> {

    override suspend fun collect(collector: FlowCollector<LossLimitState>) {
        upstream.collect(RotationFlowCollector(collector, viewModel))
    }

}
