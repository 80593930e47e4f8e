/*
 * Mirrors each Boolean into the profit-limit-enabled state's riskFlag and the secondary loss
 * limit's isEnabled, as two separate state updates.
 */
package unnamed

import kotlinx.coroutines.flow.update

import kotlinx.coroutines.flow.FlowCollector

class RiskFlagCollector(
    private val viewModel: RobotRiskManagementViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.profitLimitEnabledState.update { it.copy(riskFlag = value) }
        viewModel.lossLimitV2State.update { it.copy(isEnabled = value) }
    }
}
