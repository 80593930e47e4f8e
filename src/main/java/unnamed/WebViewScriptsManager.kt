package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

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

/**
 * The client the scripts are fetched with; it follows PlatformUrl's host setting.
 */
private val scriptClient: OkHttpClient by lazy { PlatformUrl.apply(OkHttpClient.Builder()).build() }

/**
 * Fetches the script at [url] into the map, unless it is there already and [force] is false. A
 * failed fetch leaves the map as it was.
 */
private fun MutableMap<String, String>.load(force: Boolean, url: String) {
    if (!force && containsKey(url)) return
    try {
        scriptClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (response.isSuccessful && body != null) {
                put(url, body.string())
            }
        }
    } catch (e: IOException) {
        // Nothing is stored; the caller finds no script.
    }
}
