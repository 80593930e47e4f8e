package unnamed

/**
 * What happens once the tutorial is passed or skipped (it has already been marked passed).
 */
interface TutorialCallback {
    suspend fun onDoneClick()
}
