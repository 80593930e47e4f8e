/*
 * Works as a suspend lambda that finishes the tutorial: it sends the intro tag, records the pass
 * in the preferences manager, then fires the done callback, in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ExitTutorialCoroutine(
    private val viewModel: TutorialViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TutorialViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The lambda form ignores its scope and delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.reporter.oneSignalSendTag(AnalyticsEventType.INTRO)
        viewModel.passedProvider.robotPreferencesManager.markPassed()
        viewModel.callback.onDoneClick()
    }
}
