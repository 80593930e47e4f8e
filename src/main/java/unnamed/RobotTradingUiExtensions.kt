package unnamed

import kotlinx.coroutines.CoroutineScope

// What the robot screens call on RobotTrading by these names.

/** The robot's jobs run in the scope scope gives (a screen's view model scope). */
fun RobotTrading.bind(scope: () -> CoroutineScope?) {
    scopeProvider = scope
}

/**
 * Set to true when the robot must stop trading (the user logged out): the robot stops. Reads
 * whether the robot is stopped.
 */
var RobotTrading.isTradingFlag: Boolean
    get() = !robotRunningState.value
    set(value) {
        if (value) stopRobot(false)
    }

/** Reloads what the robot trades with after the account or its mode changed: the balance. */
suspend fun RobotTrading.refresh() = appData.refreshBalance(false)

