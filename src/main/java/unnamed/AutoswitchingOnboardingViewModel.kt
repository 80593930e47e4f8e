package unnamed

import com.common.feature.analytics.api.Reporter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AutoswitchingOnboardingViewModel(
    onboardingDataProvider: OnboardingDataProvider,
    private val onboardingCallback: OnboardingCallback,
    private val onBackPressedProvider: OnBackPressedProvider,
    private val reporter: Reporter,
    quizEventsSender: QuizEventsSender,
) : AbstractOnboardingViewModel(
    quizEventsSender
) {
    private var job: Job? = null

    override val items: List<OnboardingItem> = onboardingDataProvider.data.slides
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Has no replay, so pages emitted before the init collector subscribes are lost.
     */
    private val rawCurrentPage: MutableSharedFlow<Int> = MutableSharedFlow()
    /**
     * Turns 1-based page numbers into a capped 0-based index: with 3 slides, 1 gives 0 and 5 gives
     * 2.
     */
    private val currentPage: Flow<Int> = rawCurrentPage.map {
        (it - 1).coerceAtMost(items.lastIndex)
    }

    private val _nextButtonClick: MutableSharedFlow<Unit> = MutableSharedFlow()
    internal val finishSlide: MutableSharedFlow<Unit> = MutableSharedFlow()

    fun logSlideView(position: Int) {
        reporter.logEvent(AnalyticsEvent.ONBOARDING_SLIDES, ChooseProperty("Slide $position"))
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
