package unnamed

/** Builds the device and app description the backend config request sends. */
interface ConfigFetcher {
    suspend fun build(): CommonConfigRequest

    suspend fun fetchConfig(): CommonConfigRequest = build()
}
