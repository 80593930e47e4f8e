/*
 * On a stop click, reads the one-click-stop preference and stops the robot at once if it is
 * enabled. Otherwise it emits a dialog event whose callbacks handle confirm, cancel, dismiss and
 * the one-click checkbox.
 */
package unnamed

import kotlinx.coroutines.flow.first

fun RobotInvestmentViewModel.robotInvestmentStopClick() {
        launch {
            // first() reads only the current value and does not observe later changes.
            val oneClickEnabled = prefs.oneClickStopEnabled.first()
            if (oneClickEnabled) {
                realStopRobot()
            } else {
                _flowEvents.emit(
                    RobotStopDialogCollector(
                        onConfirmDialog = ::onConfirmDialogClick,
                        onCancelDialog = ::onCancelDialogClick,
                        onDismissDialog = ::onDismissDialog,
                        onOneClickChecked = ::updateOneClickStopRobot
                    )
                )
            }
        }
    }
