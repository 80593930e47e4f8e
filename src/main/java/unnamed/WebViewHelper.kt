package unnamed

import android.webkit.WebView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Runs scripts in the page of a WebView.
 */
object WebViewHelper {

    /**
     * Runs [script] in the page; its result is not awaited.
     */
    @JvmStatic
    fun evaluate(webView: WebView, script: String) {
        webView.evaluateJavascript(script, null)
    }
}

/**
 * Runs [script] in the page; its result is not awaited.
 */
fun WebView.evaluateJavascript(script: String) = WebViewHelper.evaluate(this, script)

/**
 * Runs [script] in the page and suspends until the page has run it; returns its result as JSON.
 */
suspend fun WebView.evaluateJavascriptSuspending(script: String): String? =
    suspendCancellableCoroutine { continuation ->
        evaluateJavascript(script) { result -> continuation.resume(result) }
    }
