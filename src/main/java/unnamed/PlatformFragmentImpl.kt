/*
 * Hosts the platform page in a WebView and turns view-model events into JavaScript calls on it.
 * Once the view exists, initLiveData starts three collectors on the view's lifecycle. Trade events
 * call the page's show_bet. Balance events run a balance-switch script for the current mode.
 * Dialog events re-register the Android bridge and reload when managePreferences returns true.
 * initWebView registers this object as Android and starts loading, and the page reports readiness
 * back through onDocumentReady.
 */
package unnamed

import android.webkit.JavascriptInterface
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AbstractWebViewConfigurator as WebViewCustomizer

/**
 * Supplies the URLs, status-bar colour and view model, and passes the other collaborators
 * unchanged to PlatformFragment.
 */
open class PlatformFragmentImpl(
    val fewStepsStateProvider: FewStepsStateProvider,
    private val urlsProvider: UrlsProvider,
    private val viewModelFactory: ViewModelFactory,
    override val bindingProvider: PlatformBindingProvider,
    platformCallbacks: SuspendableTask,
    private val resourceProvider: PlatformInfoProvider,
    val alertDialog: AlertDialogBuilder,
    webViewCustomizer: WebViewCustomizer,
    private val platformWebChromeClient: PlatformWebChromeClient,
    platformWebViewClient: PlatformWebViewClient,
    reporter: Reporter,
    appDataRepository: AppData
) : PlatformFragment<BalanceSwitchViewModel>(
    platformCallbacks,
    bindingProvider,
    resourceProvider,
    alertDialog,
    webViewCustomizer,
    platformWebChromeClient,
    platformWebViewClient,
    reporter,
    appDataRepository
) {

    /**
     * The view model is scoped to this fragment, so its state outlives the fragment's views until
     * the fragment is destroyed.
     */
    override fun viewModelLazy(): Lazy<BalanceSwitchViewModel> = viewModels { viewModelFactory }

    override val statusBarColor: Int?
        get() = R.color.platform

    override val url: String get() = urlsProvider.platformUrl()

    override val loadUrl: String get() = urlsProvider.platformLoadUrl()

    override fun initLiveData() {
        super.initLiveData()
        // initLiveData requires the view model to exist already, since viewModel!! throws when it
        // is null.
        val tradeEventsFlow = viewModel!!.tradeEventsFlow
        val tradeOwner = viewLifecycleOwner
        tradeOwner.lifecycleScope.launch {
            // Collection runs while the view is at least CREATED, so trade events still reach the
            // page while the fragment is stopped, and it ends when the view is destroyed.
            tradeOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                tradeEventsFlow.collect { instrument: String ->
                    val webView = bindingProvider.platformWebView
                    // An unset mode falls back to DEMO, so instrument a"b with no mode runs
                    // show_bet("a\"b", "demo"). JSONObject.quote escapes the quote so the string
                    // stays valid JavaScript.
                    val mode = viewModel!!.platformState.value ?: TradingMode.DEMO
                    // Calls the page's show_bet(instrument, mode) function
                    webView.evaluateJavascript(
                        "show_bet(" + JSONObject.quote(instrument) + ", \"" +
                            (if (mode == TradingMode.REAL) "real" else "demo") + "\");"
                    )
                }
            }
        }
        val balanceEventsFlow = viewModel!!.balanceEventsFlow
        val balanceOwner = viewLifecycleOwner
        balanceOwner.lifecycleScope.launch {
            balanceOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                balanceEventsFlow.collect {
                    // Unlike trade events, balance events are dropped while platformState holds no
                    // value.
                    viewModel!!.platformState.value?.let { mode ->
                        bindingProvider.platformWebView.evaluateJavascript(BalanceSwitchViewModel.FORMATTER.balanceSwitchScript(mode))
                    }
                }
            }
        }
        // A change of the trading mode switches the page's balance to it.
        viewModel!!.platformState.observe(viewLifecycleOwner) { NavigationObserver(this, 1).accept(it) }
        val dialogEventsFlow = viewModel!!.dialogEventsFlow
        val dialogOwner = viewLifecycleOwner
        dialogOwner.lifecycleScope.launch {
            dialogOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dialogEventsFlow.collect {
                    // Runs in the view's lifecycleScope, so the preference check keeps going
                    // after the view drops below STARTED, and the collector is not held up waiting
                    // for it.
                    dialogOwner.lifecycleScope.launch {
                        if (viewModel!!.managePreferences(requireContext())) {
                            // A bridge object reaches page scripts only from the next page load,
                            // so it is added before loadWebView reloads.
                            bindingProvider.platformWebView.addJavascriptInterface(this@PlatformFragmentImpl, "Android")
                            loadWebView(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The page calls this through the Android bridge, and WebView runs such calls on a background
     * thread, not the main thread.
     */
    @JavascriptInterface
    fun onDocumentReady() {
        platformWebChromeClient.onLoadingEnded()
    }

    override fun initWebView() {
        bindingProvider.platformWebView.isVisible = true
        super.initWebView()
        bindingProvider.platformWebView.addJavascriptInterface(this, "Android")
        // Loading uses the fragment's scope, not the view's, so it is not cancelled when the view
        // is destroyed before the fragment.
        lifecycleScope.launch {
            loadWebView()
        }
    }

    override fun onResume() {
        super.onResume()
        // After a first deposit the platform shows once that only a few steps are left.
        lifecycleScope.launch { PlatformShowCoroutine(this@PlatformFragmentImpl) }
    }

    override fun onShow() {
        // The block waits until the fragment is at least STARTED and never runs if the fragment is
        // destroyed first.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.Main) {
                bindingProvider.platformWebView.isVisible = true
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
