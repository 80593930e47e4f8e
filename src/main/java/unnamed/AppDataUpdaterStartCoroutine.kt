package unnamed

internal class AppDataUpdaterStartCoroutine(
    private val updater: AppDataUpdater
) {
    /**
     * Exceptions from execute reach the caller; nothing is caught here.
     */
    suspend fun startUpdating() {
        updater.execute()
    }
}
