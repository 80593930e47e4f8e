package unnamed

/**
 * View model of a web page screen that can be closed back to the app's root ([webViewCallbacks]).
 */
open class BaseWebViewModel(
    appData: AppDataRepository,
    val webViewCallbacks: Executable
) : WebViewModel(appData) {

    /**
     * Leaves the page, back to the app's root screen.
     */
    fun close() = webViewCallbacks.execute()
}
