/*
 * Switches the robot account selection to demo by storing the mode, flipping the two account
 * states, then applying demo.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun RobotAccountSelectionViewModel.onDemoAccountClick() {
    prefs.setTradingMode(TradingMode.DEMO)
    realAccountState.update {
        it.copy(isSelected = false, isRealGroup = false)
    }
    demoAccountState.update {
        it.copy(isSelected = true, isRealGroup = false)
    }
    setAccountState(TradingMode.DEMO)
}
