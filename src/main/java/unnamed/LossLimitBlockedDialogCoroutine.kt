package unnamed

suspend fun LossLimitBlockedDialogCoroutine(riskManagementViewModel: RobotRiskManagementViewModel) {
    // The cast throws if the current value is not a SignalsState.
    riskManagementViewModel.riskCheckEvents.emit(riskManagementViewModel.bottomSheetDialogsDataProvider.signalsState.value as SignalsState)
}
