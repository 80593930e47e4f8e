package unnamed

/** Body of the onBackground coroutine of [NISYImpl]: runs the owner's background task. */
internal class NisyOnBackgroundCoroutine(
    private val owner: NISYImpl,
) {
    /**
     * Returns only after owner.backgroundTask.execute() returns; no value is handed back to the
     * caller.
     */
    suspend operator fun invoke() {
        owner.connection.proceedBackground()
    }
}
