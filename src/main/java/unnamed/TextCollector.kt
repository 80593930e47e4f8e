/*
 * Applies each held currency code to both the loss limit state and the secondary loss limit state,
 * one update after the other rather than as one atomic change.
 */
package unnamed

import kotlinx.coroutines.flow.update

import kotlinx.coroutines.flow.FlowCollector

class TextCollector(
    private val viewModel: RobotRiskManagementViewModel
) : FlowCollector<ValueHolder<String>> {
    override suspend fun emit(value: ValueHolder<String>) {
        viewModel.lossLimitState.update { it.copy(currencyCode = value.value) }
        viewModel.lossLimitV2State.update { it.copy(currencyCode = value.value) }
    }
}
