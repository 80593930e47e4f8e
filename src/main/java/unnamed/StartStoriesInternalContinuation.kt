package unnamed

/**
 * Holds the provider and count so the coroutine body can run later.
 */
internal class StartStoriesInternalContinuation(
    private val provider: StoriesProvider,
    private val count: Int
) {

    /** Body of the coroutine started by StoriesProvider.startStoriesInternal. */
    suspend fun invokeSuspend() {
        provider.loadStories(count)
    }

    /** The same body, under the name the big-stories click uses. */
    suspend fun run() = invokeSuspend()
}
