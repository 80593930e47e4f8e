/*
 * Sets up the account verification screen on the shared fragment base: URLs come from the
 * provider, the view model from the factory, and the page script clearWithdrawPage() runs once the
 * web view is ready.
 */
package unnamed

import android.webkit.WebView
import androidx.fragment.app.viewModels
import unnamed.evaluateJavascript as runScript

class AccountVerificationFragmentImpl(
    private val urlsProvider: UrlsProvider,
    private val viewModelFactory: ViewModelFactory,
    bindingProvider: PreloadedWebViewController,
    accountVerificationWebViewClient: AccountVerificationWebViewClient,
    accountVerificationWebChromeClient: WebChromeClientBase2,
    webViewCustomizer: AbstractWebViewConfigurator,
    onBackPressedProvider: BackPressedProvider,
    prefs: RobotPreferencesManager,
    alertDialog: FragmentDialogFactory,
    preloadedWebViewProvider: ReportingWebViewActivityBase
) : AccountVerificationFragment<AccountVerificationViewModel>(
    viewModelFactory,
    bindingProvider,
    accountVerificationWebViewClient,
    accountVerificationWebChromeClient,
    webViewCustomizer,
    onBackPressedProvider,
    prefs,
    alertDialog,
    preloadedWebViewProvider
) {
    private val prefetchEnabled = true

    override suspend fun onReadyToStartScript(webView: WebView) {
        // Runs through the evaluateJavascript extension imported here as runScript.
        webView.runScript("clearWithdrawPage();")
    }

    // A fresh view model lazy is built on every access
    override fun viewModelLazy(): Lazy<AccountVerificationViewModel> = viewModel2
    /**
     * The factory lambda is evaluated only when the returned Lazy is first read.
     */
    private val viewModel2: Lazy<AccountVerificationViewModel>
        get() = viewModels { viewModelFactory }
    /**
     * Both URLs are read from the provider on every access and are not cached.
     */
    override val url: String get() = urlsProvider.accountVerificationUrl()
    override val loadUrl: String get() = urlsProvider.accountVerificationLoadUrl()
    /**
     * prefetchEnabled is fixed at true, so needsReload is always true.
     */
    override val needsReload: Boolean get() = prefetchEnabled
}
