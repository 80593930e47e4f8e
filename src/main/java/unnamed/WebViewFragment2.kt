package unnamed

/**
 * A page screen (the deposit or withdraw page) that shows the WebView its provider preloaded.
 */
abstract class WebViewFragment2(
    bindingProvider: WebViewPage,
    customWebChromeClient: ProgressWebChromeClient,
    customWebViewClient: WebViewErrorClient,
    viewModelFactory: ViewModelFactory,
    webViewCustomizer: AbstractWebViewConfigurator
) : SimpleWebViewFragment<DepositBaseViewModel>(
    viewModelFactory,
    bindingProvider,
    customWebChromeClient,
    customWebViewClient,
    webViewCustomizer
) {

    /**
     * Whether the screen shows its provider's preloaded WebView, whose page is loaded already.
     */
    fun hasPreloadedWebView(): Boolean = isLoaded()
}
