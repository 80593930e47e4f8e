package unnamed

/**
 * Owns a WebView that outlives the screens showing it.
 */
interface WebViewProvider {
    /**
     * Forgets the WebView; the next screen gets a new one.
     */
    fun destroy()
}
