package unnamed

import android.content.res.AssetManager
import android.webkit.WebView

class WithdrawWebChromeClient(
    private val urlsProvider: UrlsProvider,
    assetManager: AssetManager,
    alertDialog: AlertDialogBuilder,
    private val scriptsManager: WebViewScriptsManager
) : WithdrawChromeClient(assetManager, alertDialog) {

    override suspend fun onLoaded(webView: WebView?) {
        awaitReady()
        val script = scriptsManager.loadAndGetScript(
            url = urlsProvider.withdrawScriptUrl(),
            force = false
        )

        webView?.evaluateJavascript(script)
        // Runs only after the withdraw script has been evaluated. With a null webView the script
        // is still loaded, but neither call runs.
        clearWithdrawPage(webView)
    }

    private fun clearWithdrawPage(webView: WebView?) {
        webView?.evaluateJavascript("clearWithdrawPage();")
    }
}
