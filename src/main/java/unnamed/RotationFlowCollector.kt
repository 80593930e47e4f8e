/*
 * For each emitted Boolean, fetches the view model's loss-limit state, writes the value into
 * isRotated on the returned object and passes that object downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RotationFlowCollector(
    private val collector: FlowCollector<LossLimitState>,
    private val viewModel: MainActivityViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val model = viewModel.getLossLimitState()

        model.isRotated = value

        collector.emit(model)
    }
}
