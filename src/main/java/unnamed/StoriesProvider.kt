/*
 * Drives a story viewer: state flows expose the groups, the current block, story, page and
 * progress, and navigation methods move between stories and blocks. Most moves call reload, which
 * picks the story and restarts a timer coroutine in the caller-assigned scope. When the timer
 * finishes it calls moveToNextStory, so playback advances by itself until the last block ends in
 * cancel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class StoriesProvider(
    private val prefs: Preferences,
    private val storiesIdsProvider: ServiceImpl
) {
    @JvmField
    var scope: CoroutineScope? = null
    @JvmField var job: Job? = null

    @JvmField val storyGroups = MutableStateFlow<List<StoryBlock>>(emptyList())
    @JvmField val currentBlock = MutableStateFlow(StoryBlock(emptyList()))
    @JvmField val blockIndex = MutableStateFlow(0)
    /**
     * Both names refer to the same flow object.
     */
    @JvmField
    val currentBlockIndex = blockIndex
    @JvmField val currentStory = MutableStateFlow(Story())
    private val currentPage = MutableStateFlow(0)
    /**
     * This alias shares the flow behind currentPage, so updateState's page write is what
     * storyIndex reads.
     */
    @JvmField val storyIndex = currentPage
    private val currentProgress = MutableStateFlow(0f)

    /**
     * How much of the story on screen has been shown, from 0 to 1.
     */
    @JvmField
    val progress = currentProgress

    @JvmField
    val refreshRequests = MutableSharedFlow<Unit>()

    /**
     * True while the story on screen is held: its time stands still.
     */
    @JvmField
    val loading = MutableStateFlow(false)

    // Adds the block's "images.stories.<index>" key to the stored string set
    suspend fun loadStories(index: Int) {
        val storyKey = storiesIdsProvider.getStoryImagesKey(index)
        prefs.addToSet(prefs.keys.shownStories, emptySet(), storyKey)
    }

    /**
     * Clears the shown state and asks for a refresh, but blockIndex and the page keep their
     * values.
     */
    fun cancel() {
        job?.cancel()
        storyGroups.value = emptyList()
        currentBlock.value = StoryBlock(emptyList())
        currentStory.value = Story()
        currentProgress.value = 0f

        scope?.launch {
            refreshRequests.emit(Unit)
        }
    }

    fun getStoryGroups(): List<List<Story>> = storyGroups.value.map { it.stories }.toList()

    fun reload() {
        updateState()
        // The running timer is stopped before a new one starts, so only one ticks at a time.
        job?.cancel()
        job = scope?.launch(Dispatchers.IO) {
            loadInitialStories(context = this@StoriesProvider)
        }
        loading.value = false
    }

    /**
     * For example, index 2 with delta -1 shows group 1. Callers keep the result inside
     * storyGroups, because indexing throws otherwise.
     */
    public fun setupNewBlock(delta: Int) {
        blockIndex.update { it + delta }
        GlobalScope.launch { loadStories(blockIndex.value) }

        currentBlock.value = storyGroups.value[currentBlockIndex.value]
    }

    /**
     * Changes the block's own page field, which updateState later copies into the page flow.
     */
    public fun shiftPage(delta: Int) {
        currentBlock.value.apply {
            page += delta
        }
    }

    public fun moveToPreviousBlock() {
        // When already on the first block, reload just replays the current story.
        if (storyGroups.value.indexOf(currentBlock.value) != 0) {
            setupNewBlock(-1)
        }
        reload()
    }

    public fun moveToNextBlock() {
        if (currentBlockIndex.value == getStoryGroups().lastIndex) {
            cancel()
        } else {
            setupNewBlock(1)
            reload()
        }
    }

    fun moveToNextStory() {
        if (storyIndex.value == currentBlock.value.stories.lastIndex)
            moveToNextBlock()
        else {
            shiftPage(1)
            reload()
        }
    }

    /**
     * The page is copied first because the story lookup reads that same flow.
     */
    fun updateState() {
        currentPage.value = currentBlock.value.page
        currentStory.value = currentBlock.value.stories[storyIndex.value]
    }
}

/**
 * Plays the story on screen from its start: its progress goes from 0 to 1 in [STORY_DURATION_MS] (standing still
 * while the story is held), then the next story follows.
 */
private suspend fun loadInitialStories(context: StoriesProvider) {
    var shown = 0L
    context.progress.value = 0f
    // With 5000 ms and 50 ms ticks the loop runs 100 times, so after 20 ticks progress is 0.2.
    while (shown < STORY_DURATION_MS) {
        // Suspends while the story is held, so held time is not counted.
        context.loading.first { held -> !held }
        delay(STORY_TICK_MS)
        shown += STORY_TICK_MS
        context.progress.value = shown.toFloat() / STORY_DURATION_MS
    }
    context.progress.value = 0f
    context.moveToNextStory()
}

const val STORY_DURATION_MS = 5_000L
private const val STORY_TICK_MS = 50L
