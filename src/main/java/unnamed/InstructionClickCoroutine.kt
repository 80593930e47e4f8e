/*
 * Sends an open-instruction analytics event, saves instruction data for the signal shown in the
 * bottom sheet, and then opens the instruction screen.
 */
package unnamed

import com.alvatra.bot.R

internal class InstructionClickCoroutine(
    private val viewModel: RobotOptionsViewModel,
) {
    suspend operator fun invoke(): Unit {
        viewModel.reporter.sendEventWithId(
            event = AnalyticsEvent.OPEN_INSTRUCTION,
            params = EventParams(
                data = "Trading Options",
            )
        )
        viewModel.instructionListSaver.getInfoInstruction(
            signal = viewModel.bottomSheetDataProvider.stateFlow.value as Signal,
            infoInstruction = R.string.main_option_title,
        )
        viewModel.callbacks.openInstruction()
    }
}
