package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RegistrationStateCollector(private val owner: RobotTrading) :
    FlowCollector<LoadState> {
    override suspend fun emit(value: LoadState) {
        // Stops the robot only on REGISTERED while the balance flag is true.
        if (value == LoadState.REGISTERED && owner.currentBalanceFlow.value) {
            owner.stopRobot(true)
        }
    }
}
