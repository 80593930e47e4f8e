/*
 * A no-argument action that calls onProfitEarnedClosed on the robot's callbacks each time.
 */
package unnamed

class RobotTradingDismisser(private val robotTrading: RobotTradingUi) : Function0<Unit> {
    override fun invoke() {
        robotTrading.callbacks.onProfitEarnedClosed()
    }
}
