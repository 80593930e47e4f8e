/*
 * Stops the robot, waits one second, then shows the loader.
 */
package unnamed

import kotlinx.coroutines.delay

internal class RealStopRobotCoroutine(
    private val viewModel: RobotInvestmentViewModel,
) {
    suspend operator fun invoke(): Unit {
        viewModel.robotTrading.onStopRobot()
        delay(1000L)
        viewModel.showLoader()
    }
}
