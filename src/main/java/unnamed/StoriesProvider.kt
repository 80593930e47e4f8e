package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StoriesProvider(
    private val prefs: Preferences,
    private val storiesIdsProvider: ServiceImpl
) {
    /**
     * While null, cancel and reload launch nothing.
     */
    var scope: CoroutineScope? = null
    private var job: Job? = null

    private val storyGroups = MutableStateFlow<List<StoryBlock>>(emptyList())
    private val currentBlock = MutableStateFlow(StoryBlock(emptyList()))
    private val blockIndex = MutableStateFlow(0)
    /**
     * Exposes blockIndex itself, so callers share and can change the same value.
     */
    val currentBlockIndex = blockIndex
    private val currentStory = MutableStateFlow(Story())
    private val currentPage = MutableStateFlow(0)
    /**
     * Same flow as currentPage, so the story index always equals the current page.
     */
    private val storyIndex = currentPage
    private val currentProgress = MutableStateFlow(0f)

    val refreshRequests = MutableSharedFlow<Unit>()
    val loading = MutableStateFlow(false)

    // Adds the block's "images.stories.<index>" key to the stored string set
    private suspend fun loadStories(index: Int) {
        val storyKey = storiesIdsProvider.getStoryImagesKey(index)
        prefs.addToSet(prefs.keys.shownStories, emptySet(), storyKey)
    }

    fun cancel() {
        job?.cancel()
        storyGroups.value = emptyList()
        currentBlock.value = StoryBlock(emptyList())
        currentStory.value = Story()
        currentProgress.value = 0f

        // Emitted from a coroutine because emit suspends.
        scope?.launch {
            refreshRequests.emit(Unit)
        }
    }

    private fun getStoryGroups(): List<List<Story>> = storyGroups.value.map { it.stories }.toList()

    fun reload() {
        updateState()
        job?.cancel()
        job = scope?.launch(Dispatchers.IO) {
            loadInitialStories(context = this@StoriesProvider)
        }
        loading.value = false
    }

    public fun setupNewBlock(delta: Int) {
        blockIndex.update { it + delta }
        GlobalScope.launch { loadStories(blockIndex.value) }

        // Expects blockIndex to stay within storyGroups after the shift.
        currentBlock.value = storyGroups.value[currentBlockIndex.value]
    }

    public fun shiftPage(delta: Int) {
        currentBlock.value.apply {
            // Changes the block in place, so currentBlock emits nothing; reload reads the new page
            // through updateState.
            page += delta
        }
    }

    public fun moveToPreviousBlock() {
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

    fun updateState() {
        // Must run before the lookup below, which reads this page through storyIndex.
        currentPage.value = currentBlock.value.page
        currentStory.value = currentBlock.value.stories[storyIndex.value]
    }
}
