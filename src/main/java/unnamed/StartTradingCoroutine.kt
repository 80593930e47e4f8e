/*
 * Starts robot trading in a fixed order: an optional session event, trade processing, an account
 * check, a detached analytics report, the start message, then enabling trading.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StartTradingCoroutine(private val tradingRobot: RobotTrading) {

    suspend fun run() {
        if (tradingRobot.appData.activeSession.value != null) {
            tradingRobot.reporter.sendEventById(2)
        }
        tradingRobot.processTrade()
        tradingRobot.checkSelectedAccount()
        // Launched in applicationScope rather than awaited, so run doesn't wait for the first
        // amount and the report may land after trading is enabled.
        applicationScope.launch {
            StartTradingSyncCoroutine(tradingRobot).run()
        }
        // selectedOption must be set by now, or !! throws before trading is enabled.
        tradingRobot.events.startTradingMessage.value = FlowStateHolder.Holder(
            tradingRobot.robotTradingOptions.selectedOption.value!!.title
        )
        tradingRobot.setTradingEnabled(true)
    }

    private class StartTradingSyncCoroutine(private val robot: RobotTrading) {
        suspend fun run() {
            val accountAmount = robot.trader.amountFlow.first()
            robot.robotStateReporter.notifyAmplitudeAboutStartTrading(
                robot.appData.selectedRobot.value,
                robot.maxProfitLimit,
                robot.maxLossLimit,
                robot.appData.earnLimits.first().maxEarnDemo.toLong() * robot.loadTradeState().toLong(),
                accountAmount.toString()
            )
        }
    }
}
