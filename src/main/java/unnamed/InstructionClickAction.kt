/*
 * Handles an instruction click in order: it logs an analytics event, saves the current bottom
 * sheet state with the risk management title, then notifies the callbacks.
 */
package unnamed

import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstructionClickAction(private val viewModel: RobotStrategiesViewModelV2) {

    suspend operator fun invoke() {
        viewModel.reporter.sendEventWithId(
            event = AnalyticsEvent.OPEN_INSTRUCTION,
            params = EventCategory("Risk Management")
        )
        viewModel.instructionListSaver.save(
            viewModel.bottomSheetDataProvider.state.value,
            R.string.risk_management_title
        )
        // The callback runs on the main dispatcher, and only after the save returns.
        withContext(Dispatchers.Main) {
            viewModel.callbacks.onInstructionClicked()
        }
    }
}
