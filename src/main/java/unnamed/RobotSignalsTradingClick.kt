package unnamed

internal class RobotSignalsTradingClick(
    private val viewModel: RobotSignalsViewModel
) {
    suspend operator fun invoke() {
        val signalsProvider = viewModel.signalsProvider

        // Only the first emitted value decides: false loads the activation dialog, true starts the
        // trading coroutine.
        if (!FlowReader.first(signalsProvider)) {
            n93.s(
                ViewModelScopeHelper.scopeOf(viewModel),
                null,
                0,
                ActivationDialogLoader(viewModel, null),
                3
            )
        } else {
            mw6.a(
                viewModel,
                RobotSignalsTradingClickCoroutine(viewModel, null)
            )
        }
    }
}
