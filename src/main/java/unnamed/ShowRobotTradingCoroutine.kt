package unnamed

import kotlinx.coroutines.flow.takeWhile

private suspend fun RobotTradingUi.showRobotTradingCoroutine() {
    // Collection ends for good at the first item that arrives while currentBalanceFlow's value is
    // false; that item is not stored.
    trader.autoSelectionFlow
        .takeWhile { currentBalanceFlow.value }
        .collect {
            autoSelectionState.value = it
        }
}
