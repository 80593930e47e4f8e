/*
 * Opens the stories player at the clicked card. The card's position in the indicator list sets how
 * many leading story groups are skipped, and the player is then reset to the first remaining group
 * with zero progress.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BigStoriesItemClickJob(private val viewModel: ActivationBigStoriesViewModel, private val clickedStory: StoryCard) {
    suspend fun run() {
        val storiesPlayer = viewModel.stories
        val stories = viewModel.storyGroupsProvider.getStoryGroups()
        val list = viewModel.indicatorDetailsFlow.first()
        var i = list.indexOfFirst { it.id == clickedStory.id }
        // The clicked id must be present: otherwise i is -1 and drop throws
        // IllegalArgumentException. With i = 2, groups from the third onward are kept.
        val iterable = stories.drop(i)
        AppScope.launch {
            StartStoriesInternalContinuation(storiesPlayer, i).run()
        }
        val mutableStateFlow = storiesPlayer.storyGroups
        val groupItemReels = iterable.map { StoryGroup(it) }
        mutableStateFlow.value = groupItemReels
        storiesPlayer.blockIndex.value = 0
        storiesPlayer.currentBlock.value = storiesPlayer.storyGroups.value[storiesPlayer.currentBlockIndex.value.toInt()]
        storiesPlayer.updateState()
        storiesPlayer.progress.value = 0f
        viewModel.analytics.onStoriesOpened()
    }
}
