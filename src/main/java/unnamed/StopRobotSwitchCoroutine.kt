/*
 * Toggles the stop-robot setting by reading its value once from the repository flow and writing
 * back the negation.
 */
package unnamed

import kotlinx.coroutines.flow.first

private class StopRobotSwitchCoroutine(
    private val viewModel: SettingsViewModel
) {
    suspend fun run() {
        val settingsRepository = viewModel.settingsRepository
        // first() suspends until the flow emits, so the toggle waits for a stored value.
        val current = settingsRepository.stopRobotSwitch.first()
        settingsRepository.setStopRobotSwitch(!current)
    }
}

/** Flips the one-click stop setting (SettingsViewModel). */
internal suspend fun toggleStopRobotSwitch(viewModel: SettingsViewModel) = StopRobotSwitchCoroutine(viewModel).run()
