/*
 * Holds the tutorial's pages and the index of the current page, and maps index changes into a flow
 * of pages for the screen. Next and previous move the index within the list. Next on the last page
 * reports SLIDES_PASSED and, like skip, runs ExitTutorialCoroutine in viewModelScope.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TutorialViewModel(
    private val tutorialPassedProvider: RobotPreferencesHolder,
    private val tutorialCallback: TutorialCallback,
    tutorialData: TutorialData,
    @JvmField val reporter: Reporter
) : StateInViewModel() {

    @JvmField val tutorials: List<TutorialPageData> = tutorialData.pagesData.toList()
    /**
     * Starts at 0, and as a StateFlow it hands each new collector the current index first.
     */
    @JvmField val progress = MutableStateFlow(0)
    inner class MappedFlow(private val wrapped: Flow<Int>) : Flow<TutorialPageData> {
        override suspend fun collect(collector: FlowCollector<TutorialPageData>) {
            wrapped.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    // Example: with three pages, index 5 gives the page at index 2.
                    collector.emit(tutorials[value.coerceAtMost(tutorials.lastIndex)])
                }
            })
        }
    }

    fun tutorialPageFlow(): Flow<TutorialPageData> = MappedFlow(progress)

    /** The page on screen, under the name the screen uses. */
    fun tutorialFlow(): Flow<TutorialPageData> = tutorialPageFlow()

    val passedProvider: RobotPreferencesHolder get() = tutorialPassedProvider
    val callback: TutorialCallback get() = tutorialCallback

    /**
     * Next: on the last page the tutorial is passed and left, on the others the next page shows.
     */
    fun nextTutorialPage() {
        // The comparison is >=, so an index at or past the last page exits instead of advancing.
        if (progress.value >= tutorials.lastIndex) {
            reporter.report(AnalyticsEvent.SLIDES_PASSED, EventLabel("Passed"))
            viewModelScope.launch { ExitTutorialCoroutine(this@TutorialViewModel)() }
        } else {
            progress.update { it + 1 }
        }
    }

    fun previousTutorialPage() {
        // Stays at 0 when already on the first page.
        progress.update { (it - 1).coerceAtLeast(0) }
    }

    /**
     * Skip: the tutorial counts as passed and is left.
     */
    fun returnToMainScreen() {
        viewModelScope.launch { ExitTutorialCoroutine(this@TutorialViewModel)() }
    }
}
