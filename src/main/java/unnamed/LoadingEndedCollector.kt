/*
 * Signals the chrome client's loading-ended flow with one Unit emission.
 */
package unnamed

class LoadingEndedCollector(
    private val platformWebChromeClient: PlatformWebChromeClientImpl
) {

    suspend fun run() = platformWebChromeClient.run {
        loadingEndedFlow.emit(Unit)
    }
}
