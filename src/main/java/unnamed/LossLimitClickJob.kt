/*
 * Emits a LOSS summary event when the stored preference or the local experiment enables loss
 * limits; otherwise shows a blocked dialog.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun RobotRiskManagementViewModel.lossLimitTextClick() {
    if (appData.robotPreferences.lossLimitEnabled.first() || lossLimitV2LocalExperiment.isEnabled) {
        lossLimitEvents.emit(SummaryType.LOSS)
    } else {
        launchScoped {
            showLossLimitBlockedDialog()
        }
    }
}
