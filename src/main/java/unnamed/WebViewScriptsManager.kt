package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the scripts loaded for web views by their URL.
 */
class WebViewScriptsManager {
    /**
     * Map of scripts by URL.
     */
    private val scripts = mutableMapOf<String, String>()

    /**
     * Runs the script loading for [url] on the IO dispatcher.
     * @param [url] - address of the script.
     * @param [force] - passed on to the loader.
     */
    private suspend fun load(url: String, force: Boolean) {
        // Runs the loader on the IO dispatcher, so suspending callers on the main thread are not
        // blocked while the script loads.
        withContext(Dispatchers.IO) {
            scripts.load(force, url)
        }
    }

    /**
     * Loads the script for [url] without forcing.
     * @param [url] - address of the script.
     */
    suspend fun loadScript(url: String) {
        load(url, false)
    }

    /**
     * Loads the script for [url] and returns it.
     * @param [url] - address of the script.
     * @throws IllegalStateException if the script is missing after loading.
     * @return loaded script.
     */
    suspend fun loadAndGetScript(url: String, force: Boolean): String {
        load(url, force)
        // The load is expected to leave an entry under url, so a missing entry throws
        // IllegalStateException instead of returning null.
        return scripts[url] ?: throw IllegalStateException("Script should be loaded now.")
    }
}
