/*
 * Saves trading as enabled only when the signals state is not blocked.
 */
package unnamed

import unnamed.SignalsUiState as RiskState

suspend fun robotSignalsTradingClick(viewModel: RobotSignalsViewModel) {
    val prefs = viewModel.prefs
    // Throws ClassCastException if the state is not SignalsUiState.
    val enable = !(viewModel._state.value as RiskState).isBlocked
    prefs.setTradingEnabled(enable)
}
