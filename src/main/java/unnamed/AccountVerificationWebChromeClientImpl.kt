/*
 * Once the web view has loaded, this waits for the start event and fetches the withdraw script
 * from the provider's URL. It then evaluates that script in the page and calls the page's
 * clearWithdrawPage function.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.webkit.WebView
import unnamed.evaluateJavascript as evaluateScript

class AccountVerificationWebChromeClientImpl(
    val urlsProvider: UrlsProvider,
    activity: Activity,
    context: Context,
    assetManager: AssetManager,
    alertDialog: AlertDialogBuilder,
    val scriptsManager: WebViewScriptsManager
) : WebChromeClientBase2(activity, context, assetManager, alertDialog) {

    override suspend fun onLoaded(webView: WebView?) {
        awaitStartEvent()

        val script = scriptsManager.loadAndGetScript(urlsProvider.withdrawScriptUrl(), force = false)

        webView?.evaluateScript(script)
        // This call comes after the script is evaluated, because it calls a function that script
        // is meant to provide; with a null web view, both evaluations are skipped.
        clearWithdrawPage(webView)
    }

    private fun clearWithdrawPage(webView: WebView?) {
        webView?.evaluateScript("clearWithdrawPage();")
    }
}
