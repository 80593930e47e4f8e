package unnamed

/**
 * The "PlatformTermsAndConditions" route's screen: the platform's terms page
 * ([PlatformTermsAndConditionsWebViewFragmentImpl]).
 */
class TermsAndConditionsFragment(
    viewModelFactory: ViewModelFactory,
    bindingProvider: WebViewPage,
    urlsProvider: UrlsProvider,
    customWebChromeClient: ProgressWebChromeClient,
    customWebViewClient: WebViewErrorClient,
    scriptsManager: WebViewScriptsManager,
    webViewCustomizer: AbstractWebViewConfigurator
) : PlatformTermsAndConditionsWebViewFragmentImpl(
    viewModelFactory,
    bindingProvider,
    urlsProvider,
    customWebChromeClient,
    customWebViewClient,
    scriptsManager,
    webViewCustomizer
)
