package unnamed

suspend fun RobotRiskManagementViewModel.riskFlagsUpdate(riskFlag: Boolean, lockFlag: Boolean) {
    riskSettingsState.update { it.copy(riskFlag = riskFlag, lockFlag = lockFlag) }
    // Loss limit is enabled only when both flags are true.
    lossLimitState.update { it.copy(isEnabled = riskFlag && lockFlag) }
}
