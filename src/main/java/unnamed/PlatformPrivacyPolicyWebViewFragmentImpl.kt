package unnamed

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R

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

    override val viewModel: Lazy<PlatformPrivacyPolicyViewModel>
        get() = viewModels { viewModelFactory }

    override fun getTitleText(): String = getString(R.string.privacy)

    override fun getUrl(): String =  urlsProvider.getPrivacyPolicyUrl()

    override suspend fun onReadyToStartScript(webView: WebView) {
        // The script is taken from the terms URL. With forceReload false, the copy preloaded in
        // onViewCreated can be reused.
        val script = scriptsManager.loadAndGetScript(urlsProvider.getTermsUrl(), forceReload = false)
        webView.runScriptWhenLoaded(script)
        // Queued after the loaded script, so it runs once that script is in place.
        webView.runScriptWhenLoaded("clearTermsPage();")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preload is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val getUrl = urlsProvider.getTermsUrl()
            scriptsManager.loadScript(getUrl)
        }
    }
}
