package unnamed

/**
 * The "Withdraw" route's screen: the withdraw page ([WithdrawFragmentImpl]).
 */
class WithdrawFragment(
    urlsProvider: UrlsProvider,
    viewModelFactory: ViewModelFactory,
    bindingProvider: WebViewPage,
    withdrawWebChromeClient: BaseWebChromeClient,
    webViewClient: WithdrawViewClient,
    webViewCustomizer: AbstractWebViewConfigurator,
    preloadedWebViewProvider: WithdrawWebView
) : WithdrawFragmentImpl(
    urlsProvider,
    viewModelFactory,
    bindingProvider,
    withdrawWebChromeClient,
    webViewClient,
    webViewCustomizer,
    preloadedWebViewProvider
)
