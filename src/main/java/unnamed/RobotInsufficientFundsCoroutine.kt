/*
 * Reports insufficient funds to the robot's callbacks, either as a suspend call or as a job
 * launched in a scope the caller supplies.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun robotInsufficientFunds(host: RobotTrading) {
    host.callbacks.onInsufficientFunds()
}

/**
 * Runs robotInsufficientFunds in the scope.
 */
fun launchRobotInsufficientFunds(scope: CoroutineScope, host: RobotTrading): Job = scope.launch { robotInsufficientFunds(host) }
