package unnamed

import com.common.feature.analytics.api.Reporter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker as QuizEventsSender
import unnamed.BackPressedProvider as OnBackPressedProvider
import unnamed.FinishListener as OnboardingCallback
import unnamed.OnboardingLaunchLambda as PreviousSlideBackPress
import unnamed.QuizStepper as AbstractOnboardingViewModel

class AutoswitchingOnboardingViewModel(
    onboardingDataProvider: OnboardingDataProvider,
    private val onboardingCallback: OnboardingCallback,
    private val onBackPressedProvider: OnBackPressedProvider,
    private val reporter: Reporter,
    quizEventsSender: QuizEventsSender,
) : AbstractOnboardingViewModel(
    quizEventsSender
) {
    /**
     * The timer of the slide on screen (SlidesCollector); a page replaces it when it is resumed.
     */
    @JvmField var state: Job? = null

    @JvmField val slides: List<OnboardingItem> = onboardingDataProvider.data.slides
    override fun getItems(): List<OnboardingItem> = slides
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * True while the user holds a slide: its timer waits.
     */
    @JvmField val isLoading: MutableStateFlow<Boolean> = loading

    /**
     * Has no replay, so pages emitted before the init collector subscribes are lost.
     */
    private val rawCurrentPage: MutableSharedFlow<Int> = MutableSharedFlow()
    /**
     * Turns 1-based page numbers into a capped 0-based index: with 3 slides, 1 gives 0 and 5 gives
     * 2.
     */
    @JvmField val currentPage: Flow<Int> = rawCurrentPage.map {
        (it - 1).coerceAtMost(items.lastIndex)
    }

    private val _nextButtonClick: MutableSharedFlow<Unit> = MutableSharedFlow()
    internal val finishSlide: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val closeRequests: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * The slide the pager must show: the stepper's position, moved by a back press.
     */
    @JvmField val slideEvents: Flow<Int> = counter

    /**
     * One event per slide whose time is up: the pager moves on by one.
     */
    @JvmField val nextEvents: Flow<Unit> = _nextButtonClick

    /**
     * The last slide's time is up: the onboarding is over.
     */
    @JvmField val finishEvents: Flow<Unit> = finishSlide

    /**
     * A back press on the first slide: the screen closes the app.
     */
    @JvmField val closeEvents: Flow<Unit> = closeRequests

    fun logSlideView(position: Int) {
        reporter.logEvent(AnalyticsEvent.ONBOARDING_SLIDES, ChooseProperty("Slide $position"))
    }

    /**
     * The pager shows page [position] (0-based), by a swipe or by the timer.
     */
    fun onPageSelected(position: Int) {
        counter.value = position
        viewModelScope.launch { rawCurrentPage.emit(position + 1) }
    }

    internal suspend fun showNextSlide() = _nextButtonClick.emit(Unit)

    internal fun closeApp() {
        viewModelScope.launch { closeRequests.emit(Unit) }
    }

    /**
     * Get started, or the last slide has run out: the slides are passed and the next screen opens.
     */
    fun finish() {
        state?.cancel()
        reporter.logEvent(AnalyticsEvent.SLIDES_PASSED, null)
        onboardingCallback.onFinished()
    }

    init {
        viewModelScope.launch {
            currentPage.collect {
                // Back press goes to the previous slide after the first page; on the first page it
                // uses first-slide handling.
                if (it > 0) {
                    onBackPressedProvider.callback = PreviousSlideBackPress(this@AutoswitchingOnboardingViewModel)
                } else {
                    onBackPressedProvider.callback = FirstSlideBackPress(this@AutoswitchingOnboardingViewModel)
                }
            }
        }
    }
}

/**
 * Back on the first slide leaves the app.
 */
class FirstSlideBackPress(private val viewModel: AutoswitchingOnboardingViewModel) : () -> Unit {
    override fun invoke() = viewModel.closeApp()
}
