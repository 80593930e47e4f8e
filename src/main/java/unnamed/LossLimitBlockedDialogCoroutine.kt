package unnamed

suspend fun LossLimitBlockedDialogCoroutine(riskManagementViewModel: RobotRiskManagementViewModel) {
    // The cast throws if the current value is not a SignalsState.
    riskManagementViewModel.riskCheckEvents.emit(riskManagementViewModel.bottomSheetDialogsDataProvider.signalsState.value as SignalsState)
}

/** Opens the unlock sheet about the locked loss limit. */
suspend fun RobotRiskManagementViewModel.showLossLimitBlockedDialog() = LossLimitBlockedDialogCoroutine(this)
