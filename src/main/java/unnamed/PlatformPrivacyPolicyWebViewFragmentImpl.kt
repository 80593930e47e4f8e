/*
 * Shows the privacy policy page in a WebView and hands the base fragment its view model, title and
 * URL. The URL comes from UrlsProvider. When the view is created, loading of the terms script
 * starts in the view lifecycle scope. Later, when the base class calls onReadyToStartScript, the
 * fragment takes that script, evaluates it in the page, and then evaluates clearTermsPage().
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
import unnamed.WebViewModel as PlatformPrivacyPolicyViewModel

class PlatformPrivacyPolicyWebViewFragmentImpl(
    private val viewModelFactory: ViewModelFactory,
    bindingProvider: WebViewPage,
    private val urlsProvider: UrlsProvider,
    customWebChromeClient: CustomWebChromeClient,
    customWebViewClient: CustomWebViewClient,
    private val scriptsManager: WebViewScriptsManager,
    webViewCustomizer: WebViewCustomizer,
) : SimpleWebViewFragment<PlatformPrivacyPolicyViewModel>(
    viewModelFactory,
    bindingProvider,
    customWebChromeClient,
    customWebViewClient,
    webViewCustomizer,
) {

    override fun viewModelLazy(): Lazy<PlatformPrivacyPolicyViewModel> =
        viewModels { viewModelFactory }

    override fun getTitleText(): String = getString(R.string.privacy)

    /**
     * A getter, so the URL is read from urlsProvider on every access rather than stored.
     */
    override val url: String get() = urlsProvider.getPrivacyPolicyUrl()

    override suspend fun onReadyToStartScript(webView: WebView) {
        // The terms pages' script. With force false, the copy preloaded in onViewCreated can be
        // reused.
        val script = scriptsManager.loadAndGetScript(urlsProvider.getTermsScriptUrl(), force = false)
        webView.evaluateJavascriptSuspending(script)
        // Runs only after the script evaluation above has finished, so the script's definitions
        // are already in the page.
        webView.evaluateJavascriptSuspending("clearTermsPage();")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the preload stops with the view and does not outlive it.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val getUrl = urlsProvider.getTermsScriptUrl()
            scriptsManager.loadScript(getUrl)
        }
    }
}
