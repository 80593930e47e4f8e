/*
 * A click handler that emits SummaryType.CLEAR into the view model's lossLimitEvents.
 */
package unnamed

class RiskDoneClickAction(private val viewModel: RobotRiskManagementViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.lossLimitEvents.emit(SummaryType.CLEAR)
    }
}
