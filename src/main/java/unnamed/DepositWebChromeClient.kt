/*
 * Prepares the deposit web page after the base load finishes. It injects a base script, hides the
 * platform for the current account and clears the withdraw page, then runs the deposit script and
 * inserts the recommended deposit amount.
 */
package unnamed

import android.content.res.AssetManager
import android.webkit.WebView

class DepositWebChromeClient(
    assetManager: AssetManager,
    private val appData: AppData,
    private val urlsProvider: UrlsProvider,
    alertDialog: AlertDialogBuilder,
    private val scriptsManager: WebViewScriptsManager,
    private val depositValuesProvider: DepositValuesProvider,
) : BaseWebChromeClient(assetManager, alertDialog) {

    override suspend fun onLoaded(webView: WebView?) {
        super.onLoaded(webView)

        val depositBaseScript =
            scriptsManager.loadAndGetScript(urlsProvider.getBaseScriptUrl(), false)
        // When webView is null, every evaluation is skipped, but both scripts are still loaded.
        webView?.evaluateJavascript(depositBaseScript)
        // If accountState holds no value, the id is written into the script as null.
        webView?.evaluateJavascript("hidePlatform(${appData.accountState.value?.id},\"deposit\")")

        webView?.evaluateJavascript("clearWithdrawPage();")

        val depositScript = scriptsManager.loadAndGetScript(urlsProvider.getDepositScriptUrl(), false)
        webView?.evaluateJavascriptSuspending(depositScript)
        val recommended = depositValuesProvider.getRecommendedDepositInDefaultCurrency()
        webView?.evaluateJavascriptSuspending("insertRecommendedValue($recommended);")
    }
}
