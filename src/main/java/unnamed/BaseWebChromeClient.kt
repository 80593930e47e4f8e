package unnamed

import android.content.res.AssetManager
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * A chrome client that runs the page's scripts ([onLoaded]) on the main thread each time the page
 * has finished loading.
 */
open class BaseWebChromeClient(
    assetManager: AssetManager,
    alertDialog: AlertDialogBuilder
) : ProgressWebChromeClient(assetManager, alertDialog) {

    open suspend fun onLoaded(webView: WebView?) = Unit

    /**
     * Suspends until the current load has started; at once when it already has.
     */
    suspend fun awaitReady() {
        pageStartFlow.first()
    }

    override suspend fun waitForPageFinish(view: WebView?) {
        super.waitForPageFinish(view)
        withContext(Dispatchers.Main) { onLoaded(view) }
    }
}

// The same chrome client under the names the withdraw screen gives it.
typealias WithdrawChromeClient = BaseWebChromeClient
