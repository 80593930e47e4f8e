package unnamed

import kotlinx.coroutines.flow.takeWhile

// The robot's trading state, by the name the robot's screens give it.
typealias RobotTradingUi = RobotTrading

private suspend fun RobotTradingUi.showRobotTradingCoroutine() {
    // Collection ends for good at the first item that arrives while currentBalanceFlow's value is
    // false; that item is not stored.
    trader.autoSelectionFlow
        .takeWhile { currentBalanceFlow.value }
        .collect {
            autoSelectionState.value = it
        }
}
