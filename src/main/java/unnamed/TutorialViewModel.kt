package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class TutorialViewModel(
    private val tutorialPassedProvider: RobotPreferencesHolder,
    private val tutorialCallback: TutorialCallback,
    tutorialData: TutorialData,
    private val reporter: Reporter
) : StateInViewModel() {

    private val tutorials: List<TutorialPageData> = tutorialData.pagesData.toList()
    private val progress = MutableStateFlow(0)
    inner class MappedFlow(private val wrapped: Flow<Int>) : Flow<TutorialPageData> {
        override suspend fun collect(collector: FlowCollector<TutorialPageData>) {
            wrapped.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    // Progress past the end clamps to the last page, e.g. 5 with three pages shows
                    // index 2. An empty list throws, since lastIndex is -1.
                    collector.emit(tutorials[value.coerceAtMost(tutorials.lastIndex)])
                }
            })
        }
    }

    /**
     * Each call returns a fresh flow; progress is a StateFlow, so a collector first gets the
     * current page.
     */
    fun tutorialPageFlow(): Flow<TutorialPageData> = MappedFlow(progress)
}
