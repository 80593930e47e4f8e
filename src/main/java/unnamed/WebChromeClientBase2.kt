package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * The verification page's chrome client: a file input in the page hands its answer callback to
 * [filePathCallback] and asks the screen for a file through [fileChooserHandler].
 */
open class WebChromeClientBase2(
    activity: Activity,
    context: Context,
    assetManager: AssetManager,
    alertDialog: AlertDialogBuilder
) : BaseWebChromeClient(assetManager, alertDialog) {

    /**
     * The page's pending file request; it takes the chosen files, or null when none was chosen.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * What the screen runs each time the page asks for a file.
     */
    @JvmField
    var fileChooserHandler: (() -> Unit)? = null

    /**
     * Suspends until the current load has started.
     */
    suspend fun awaitStartEvent() = awaitReady()

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val handler = fileChooserHandler ?: return false
        // A request still waiting is answered with no file before the new one replaces it.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        handler()
        return true
    }
}
