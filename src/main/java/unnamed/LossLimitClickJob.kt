package unnamed

private suspend fun RobotRiskManagementViewModel.lossLimitTextClick() {
    // Either switch opens the loss summary; otherwise the blocked dialog is shown.
    if (appData.lossLimitEnabled.value || lossLimitV2LocalExperiment.isEnabled) {
        lossLimitEvents.emit(SummaryType.LOSS)
    } else {
        launchCoroutine {
            showLossLimitBlockedDialog()
        }
    }
}
