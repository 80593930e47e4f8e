/*
 * Web-view page that shows the terms URL under a terms title. When the view is created, it starts
 * loading the terms script in the background. When the base class reports the page ready, it gets
 * the same script without forcing a reload, evaluates it, and then evaluates clearTermsPage(). The
 * view model comes from the injected factory.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import unnamed.AbstractWebViewConfigurator as WebViewCustomizer
import unnamed.ProgressWebChromeClient as CustomWebChromeClient
import unnamed.WebViewErrorClient as CustomWebViewClient
import unnamed.WebViewModel as WebPageViewModel

open class PlatformTermsAndConditionsWebViewFragmentImpl(
    val viewModelFactory: ViewModelFactory,
    bindingProvider: WebViewPage,
    val urlsProvider: UrlsProvider,
    customWebChromeClient: CustomWebChromeClient,
    customWebViewClient: CustomWebViewClient,
    val scriptsManager: WebViewScriptsManager,
    webViewCustomizer: WebViewCustomizer
) : SimpleWebViewFragment<WebPageViewModel>(viewModelFactory, bindingProvider, customWebChromeClient, customWebViewClient, webViewCustomizer) {

    override suspend fun onReadyToStartScript(webView: WebView) {
        // The script is looked up by the same script URL that onViewCreated preloads.
        val script = scriptsManager.loadAndGetScript(
            urlsProvider.getTermsScriptUrl(), force = false
        )
        WebViewHelper.evaluate(webView, script)
        WebViewHelper.evaluate(webView, "clearTermsPage();")
    }

    override fun viewModelLazy(): Lazy<WebPageViewModel> {
        // viewModels scopes the model to this fragment and creates it lazily on first access,
        // through viewModelFactory.
        return viewModels { viewModelFactory }
    }

    override fun getTitleText(): String = requireContext().getString(R.string.terms)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenStarted pauses the load while the view is below STARTED, and the view
        // lifecycle's scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            scriptsManager.loadScript(urlsProvider.getTermsScriptUrl())
        }
    }

    override val url: String get() = urlsProvider.getTermsUrl()
}
