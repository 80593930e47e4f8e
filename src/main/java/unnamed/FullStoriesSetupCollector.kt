/*
 * Binds each story from the update flow to the page currently shown in FullStoriesFragment,
 * collecting only while the lifecycle is at least the given state and restarting on each return to
 * it. The class wraps the same call as a suspend function of a CoroutineScope, so it can be
 * launched as a coroutine body.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FullStoriesSetupCollector(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    updateStoryFlow: Flow<StoryItem>,
    fullStoriesFragment: FullStoriesFragment
) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
    updateStoryFlow.collect { story ->
        val currentPageHolder = FullStoriesFragment.findCurrentPage(fullStoriesFragment)
        // A story that arrives while no page is current or no adapter is found is dropped, not
        // queued for later.
        if (currentPageHolder != null && FullStoriesFragment.findAdapter(fullStoriesFragment) != null) {
            currentPageHolder.bind(story)
        }
    }
}

/**
 * The coroutine FullStoriesFragment launches over the story on screen: see the function above.
 */
class FullStoriesSetupCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val updateStoryFlow: Flow<StoryItem>,
    completion: Continuation<*>?,
    private val fullStoriesFragment: FullStoriesFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        FullStoriesSetupCollector(lifecycleOwner, lifecycleState, updateStoryFlow, fullStoriesFragment)
}
