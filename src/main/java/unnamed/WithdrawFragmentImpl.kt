/*
 * Shows the withdrawal web page on the switchable web view base, which receives every injected
 * client and customizer. It supplies the withdraw URLs, asks for a reload, and runs
 * clearWithdrawPage() once the base reports it is ready for scripts. While the view is STARTED, it
 * sends the user to verification on each event from the web view client.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import unnamed.AbstractWebViewConfigurator as WebViewCustomizer
import unnamed.SwitchableWebViewFragment as WebViewFragmentBase
import unnamed.WebViewPage as FragmentBindingProvider

open class WithdrawFragmentImpl(
    private val urlsProvider: UrlsProvider,
    private val viewModelFactory: ViewModelFactory,
    bindingProvider: FragmentBindingProvider,
    withdrawWebChromeClient: WithdrawChromeClient,
    override val webViewClient: WithdrawViewClient,
    webViewCustomizer: WebViewCustomizer,
    preloadedWebViewProvider: WithdrawWebView
) : WebViewFragmentBase(
    viewModelFactory,
    bindingProvider,
    withdrawWebChromeClient,
    webViewClient,
    webViewCustomizer,
    preloadedWebViewProvider
) {

    override fun viewModelLazy(): Lazy<WithdrawWebViewScreen> = viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * The base implementation runs first, and only then is the page's clearing script evaluated.
     */
    override suspend fun onReadyToStartScript(webView: WebView) {
        super.onReadyToStartScript(webView)
        webView.evaluateJavascript("clearWithdrawPage();")
    }

    override val url: String get() = urlsProvider.withdrawUrl()
    override val loadUrl: String get() = urlsProvider.withdrawLoadUrl()
    /**
     * This is fixed at true, unlike url and loadUrl, which are read again from urlsProvider on
     * every access.
     */
    override val needsReload: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webViewFlow = webViewClient.eventFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The event's value is ignored, so any emission, including a repeated one, calls
                // navigateToVerification again.
                webViewFlow.collect {
                    viewModel!!.navigateToVerification()
                }
            }
        }
    }
}
