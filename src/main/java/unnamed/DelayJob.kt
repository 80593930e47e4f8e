package unnamed

class DelayJob {
    suspend operator fun invoke(config: ConfigItem) {
        // refresh completes before the delay starts.
        BackendRepository
            .api()
            .backendApi()
            .refreshSession()
        BackendRepository
            .api()
            .backendApi()
            .delay(config.duration)
    }
}

/** The job's pause after the refresh: suspends for [duration] (kotlinx.coroutines.delay). */
private suspend fun BackendApi.delay(duration: Long) = kotlinx.coroutines.delay(duration)
