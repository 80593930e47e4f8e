package unnamed

class DelayJob {
    suspend operator fun invoke(config: ConfigItem) {
        // refresh completes before the delay starts.
        BackendRepository
            .api()
            .backendApi()
            .refresh()
        BackendRepository
            .api()
            .backendApi()
            .delay(config.duration)
    }
}
