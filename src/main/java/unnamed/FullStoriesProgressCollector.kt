/*
 * Drives the story page's progress bars from a flow of progress fractions while the owner's
 * lifecycle is at least the given state. The outer class is a suspend lambda whose invocation
 * starts lifecycle-bound collection. Each time the state is reached, a fresh inner job collects
 * the flow into an updater. The updater re-marks every bar against the view model's current story
 * index.
 */
package unnamed

import android.widget.ProgressBar
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FullStoriesProgressCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Float>,
    private val fragment: FullStoriesFragment,
    private val viewModel: StoryControlsViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted but not stored or used; construction is the same as with
     * the primary constructor.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State,
        flow: Flow<Float>,
        completion: Continuation<*>?,
        fragment: FullStoriesFragment,
        viewModel: StoryControlsViewModel,
    ) : this(lifecycleOwner, lifecycleState, flow, fragment, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * repeatOnLifecycle starts the block each time the lifecycle reaches lifecycleState and
     * cancels it when it falls below, so collection restarts from scratch after, for example,
     * returning to the foreground.
     */
    suspend fun collect() = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        ProgressFlowCollectorJob(flow, fragment, viewModel).collectIn(this)
    }
    private inner class ProgressFlowCollectorJob(
        private val flow: Flow<Float>,
        private val fragment: FullStoriesFragment,
        private val viewModel: StoryControlsViewModel
    ) {
        suspend fun collectIn(scope: CoroutineScope) = flow.collect(ProgressBarUpdater(scope, fragment, viewModel))
        private inner class ProgressBarUpdater(
            private val scope: CoroutineScope,
            private val fragment: FullStoriesFragment,
            private val viewModel: StoryControlsViewModel
        ) : FlowCollector<Float> {
            override suspend fun emit(value: Float) {
                val progressValue = value
                // Either lookup returning null drops this emission silently; no bar changes until
                // a later value arrives.
                val storiesFragment: StoryViewHolder = FullStoriesFragment.findCurrentPage(fragment) ?: return
                val appBinding = FullStoriesFragment.findAdapter(fragment) ?: return
                val currentStory = viewModel.storyIndex.value
                storiesFragment.binding.progressList
                    .children
                    .filterIsInstance<ProgressBar>()
                    .forEachIndexed { index, progressBar ->
                        val isActiveStoryIndex = index == currentStory
                        val isPreviousStoryIndex = index < currentStory
                        val isFutureStoryIndex = index > currentStory

                        // Bars before the current story are full, the current one is scaled by the
                        // fraction and later ones are empty. With currentStory 2, value 0.4 and
                        // max 100, the bars read 100, 100, 40, 0, and so on.
                        progressBar.progress = when {
                            isPreviousStoryIndex -> progressBar.max // Fill previous story progress
                            isActiveStoryIndex -> (progressValue * progressBar.max).toInt()
                            isFutureStoryIndex -> 0 // Clear progress of future stories
                            else -> 0
                        }
                    }
            }
        }
    }
}
