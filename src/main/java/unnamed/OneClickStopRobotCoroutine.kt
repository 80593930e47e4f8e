/*
 * When executed, passes its enabled flag to the view model's repository one-click stop robot call.
 */
package unnamed

class OneClickStopRobotCoroutine(
    private val viewModel: RobotInvestmentViewModel,
    private val enabled: Boolean
) {
    suspend fun execute() {
        viewModel.robotRepository.oneClickStopRobotCall(enabled)
    }
}
