package unnamed

import kotlinx.coroutines.flow.update

suspend fun RobotRiskManagementViewModel.riskFlagsUpdate(riskFlag: Boolean, lockFlag: Boolean) {
    riskSettingsState.update { it.copy(riskFlag = riskFlag, lockFlag = lockFlag) }
    // Loss limit is enabled only when both flags are true.
    lossLimitState.update { it.copy(isEnabled = riskFlag && lockFlag) }
}

/**
 * The loss limit's flags as the risk screen combines them: the stored switch, and whether data is
 * loading (the setting can't be changed then).
 */
class RiskFlagsUpdate(private val viewModel: RobotRiskManagementViewModel) : suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(riskFlag: Boolean, isLoading: Boolean) = viewModel.riskFlagsUpdate(riskFlag, !isLoading)
}
