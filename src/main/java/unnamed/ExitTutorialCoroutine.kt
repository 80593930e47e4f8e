package unnamed

class ExitTutorialCoroutine(
    private val viewModel: TutorialViewModel
) {
    /**
     * The tutorial is marked passed before the exit callback runs.
     */
    suspend operator fun invoke() {
        viewModel.reporter.sendEvent(AnalyticsEventType.INTRO)
        viewModel.passedProvider.robotPreferencesManager.markPassed()
        viewModel.callback.onTutorialExit()
    }
}
