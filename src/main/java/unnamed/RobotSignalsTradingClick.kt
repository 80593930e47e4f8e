/*
 * Handles a trading click by reading the first value of signalsProvider, then launching the
 * activation dialog if it is false or the trading action if it is true.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class RobotSignalsTradingClick(
    private val viewModel: RobotSignalsViewModel
) {
    suspend operator fun invoke() {
        val signalsProvider = viewModel.signalsProvider

        if (!signalsProvider.first()) {
            viewModel.launchScoped { ActivationDialogLoader.show(viewModel) }
        } else {
            viewModel.launchScoped { robotSignalsTradingClick(viewModel) }
        }
    }
}
