package unnamed

internal class AppDataUpdaterStartCoroutine(
    private val updater: Task3
) {
    /**
     * Exceptions from start reach the caller; nothing is caught here.
     */
    suspend fun startUpdating() {
        updater.start()
    }
}
