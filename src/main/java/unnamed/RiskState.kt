package unnamed

/**
 * One of the robot's two limits on the risk screen (RobotRiskManagementViewModel): [riskFlag] is
 * whether the user switched the limit on, [lockFlag] whether the setting may be changed now (not
 * loading, not locked). The screen reads the same two facts under the names below.
 */
data class RiskState(
    val riskFlag: Boolean = false,
    val lockFlag: Boolean = false
) {
    /** The limit's switch is on. */
    val isChecked: Boolean get() = riskFlag
    val enabled: Boolean get() = riskFlag

    /** The setting can be changed; otherwise a view over it leads to the unlock dialog. */
    val isActivated: Boolean get() = lockFlag
    val blocked: Boolean get() = lockFlag
}
