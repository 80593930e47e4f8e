package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The countdown of the new onboarding's step on screen: its progress goes from 0 to 1 in
 * [OnboardingPresenter.TIMEOUT_MS] (standing still while the step is held), then the onboarding
 * goes on.
 */
class OnboardingStepTimer(private val presenter: OnboardingPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val duration = OnboardingPresenter.TIMEOUT_MS.toLong()
        var shown = 0L
        while (shown < duration) {
            presenter.paused.first { held -> !held }
            delay(STEP_TICK_MS)
            shown += STEP_TICK_MS
            presenter.progress.value = shown.toFloat() / duration
        }
        presenter.timer = null
        presenter.release()
    }

    companion object {
        const val STEP_TICK_MS = 50L
    }
}

/**
 * A tap back on the new onboarding: the previous step.
 */
class ReconnectTask(private val presenter: OnboardingPresenter) : suspend (CoroutineScope) -> Unit {
    constructor(presenter: OnboardingPresenter, completion: Continuation<*>?) : this(presenter)

    override suspend fun invoke(scope: CoroutineScope) = presenter.previous()
}
