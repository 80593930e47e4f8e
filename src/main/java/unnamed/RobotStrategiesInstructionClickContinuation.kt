/*
 * Emits the current signals state on the view model's refresh signal, then reports an instruction
 * analytics event tagged Strategies.
 */
package unnamed

internal class RobotStrategiesInstructionClickContinuation(private val viewModel: RobotStrategiesViewModelV1) {
    suspend fun invokeSuspend() {
        val value = viewModel.detailsStrategiesDataProvider.signalsState.value
        viewModel.refreshSignal.emit(value)
        viewModel.reporter.report(
            AnalyticsEvent.INSTRUCTION_TYPE,
            StrategyEventParams("Strategies")
        )
    }
}
