package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The timer of the slide on screen (started when its page is resumed): the slide stays for
 * [SLIDE_DURATION_MS], not counting the time the user holds it; then the pager moves on, or, on
 * the last slide, the onboarding ends.
 */
class SlidesCollector(
    private val viewModel: AutoswitchingOnboardingViewModel,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: AutoswitchingOnboardingViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        var shown = 0L
        while (shown < SLIDE_DURATION_MS) {
            viewModel.isLoading.first { held -> !held }
            delay(TICK_MS)
            shown += TICK_MS
        }
        if (viewModel.position < viewModel.slides.lastIndex) {
            viewModel.showNextSlide()
        } else {
            viewModel.finishSlide.emit(Unit)
        }
    }

    companion object {
        const val SLIDE_DURATION_MS = 5_000L
        const val TICK_MS = 100L
    }
}
