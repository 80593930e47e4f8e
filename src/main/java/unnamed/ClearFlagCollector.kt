/*
 * Turns each Boolean emission, true or false alike, into a CLEAR event on the view model's
 * loss-limit events.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ClearFlagCollector(
    private val viewModel: RobotRiskManagementViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.lossLimitEvents.emit(SummaryType.CLEAR)
    }
}
