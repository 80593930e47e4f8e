/*
 * Stops the robot when a REGISTERED event arrives while the owner's currentBalanceFlow value is
 * true.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RegistrationStateCollector(private val owner: RobotTrading) :
    FlowCollector<ActionEvent> {
    override suspend fun emit(value: ActionEvent) {
        if (value == FlowStateHolder.LoadState.REGISTERED && owner.currentBalanceFlow.value) {
            owner.stopRobot(true)
        }
    }
}
