package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * The "Deposit" route's screen: the deposit page (config deposit_url) in the WebView that
 * [preloadedWebViewProvider] preloads. Its chrome client runs the deposit scripts on the page; a
 * move of the page to the verification opens the app's verification instead.
 */
class DepositFragment(
    private val urlsProvider: UrlsProvider,
    private val viewModelFactory: ViewModelFactory,
    bindingProvider: PreloadedWebViewHolder,
    depositWebChromeClient: DepositWebChromeClient,
    private val depositWebViewClient: DepositRequestBase,
    webViewCustomizer: AbstractWebViewConfigurator,
    preloadedWebViewProvider: DepositWebViewBase,
    private val scriptsManager: WebViewScriptsManager
) : SwitchableWebViewFragment(
    bindingProvider,
    depositWebChromeClient,
    depositWebViewClient,
    viewModelFactory,
    webViewCustomizer,
    preloadedWebViewProvider
) {

    override fun viewModelLazy(): Lazy<DepositWebViewModelImpl> = viewModels { viewModelFactory }

    override val url: String
        get() = urlsProvider.getDepositUrl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scripts the chrome client runs once the page has loaded are fetched meanwhile.
        viewLifecycleOwner.lifecycleScope.launch {
            scriptsManager.loadScript(urlsProvider.getBaseScriptUrl())
            scriptsManager.loadScript(urlsProvider.getDepositScriptUrl())
        }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                depositWebViewClient.eventFlow.collect {
                    viewModel!!.navigateToVerification()
                }
            }
        }
    }
}
