/*
 * Hands every ViewState that the collected flow emits straight to the RobotInvestmentPart's
 * updateViewState, one value per emit call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InvestmentFlowCollector(
    private val scope: CoroutineScope,
    private val part: RobotInvestmentPart
) : FlowCollector<ViewState> {
    override suspend fun emit(value: ViewState) {
        part.updateViewState(value)
    }
}
