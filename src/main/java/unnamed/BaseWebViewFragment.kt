/*
 * A base fragment that hosts a WebView. initLiveData ties the chrome client's loading and page
 * flows to the loading views and the view model, and ties the view model's reload and script flows
 * back to the WebView. bindWebView configures the WebView unless isLoaded() is true, and it wires
 * both retry paths to reload. loadContent syncs cookies for loadUrl before loading it, and reload
 * rebuilds the binding, configures the new WebView and loads again. Subclasses supply url and can
 * override the open hooks.
 */
package unnamed

import android.webkit.WebView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import unnamed.AbstractWebViewConfigurator as WebViewCustomizer
import unnamed.ProgressWebChromeClient as CustomWebChromeClient
import unnamed.WebViewErrorClient as CustomWebViewClient

abstract class BaseWebViewFragment<VM : WebViewViewModel>(
    open val bindingProvider: WebViewBindingProvider,
    val webViewCustomizer: WebViewCustomizer,
    val customWebChromeClient: CustomWebChromeClient,
    private val customWebViewClient: CustomWebViewClient,
) : BaseViewFragment<VM>(bindingProvider) {

    abstract val url: String

    open suspend fun onWebViewReady(webView: WebView) = onReadyToStartScript(webView)

    /**
     * Runs the screen's scripts in its page; called each time the page is ready for them.
     */
    open suspend fun onReadyToStartScript(webView: WebView) = Unit

    open val webViewClient: CustomWebViewClient
        get() = customWebViewClient
    open val loadUrl: String
        get() = url
    open val needsReload: Boolean = false

    open fun isLoaded(): Boolean = false

    override fun initLiveData() {
        // When loadingFlow emits true, the loading container is hidden. Each collector here is
        // bound to viewLifecycleOwner at the CREATED state.
        customWebChromeClient.loadingFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            bindingProvider.provideLoadingContainer().isGone = it
        }
        customWebChromeClient.pageStartFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            bindingProvider.provideLoadingView().isVisible = true
        }
        customWebChromeClient.pageFinishFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            bindingProvider.provideLoadingView().isGone = true
        }
        // Each finished load lets the page's scripts start (see onReadyToStartScript).
        customWebChromeClient.pageFinishFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            viewModel!!.onPageLoaded()
        }

        // A reload request always forces a fresh load, because reload(true) passes true to
        // loadContent as forceReload.
        viewModel!!.reloadFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            reload(true)
        }
        viewModel!!.visibilityState.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            try {
                bindingProvider.provideLoadingView().isVisible = it
            } catch (_: NullPointerException) {}
        }
        viewModel!!.actionFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { action ->
            bindingProvider.provideWebView()
        }
        // Each script emission hands the current WebView to onWebViewReady, which by default calls
        // onReadyToStartScript.
        viewModel!!.scriptFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            onWebViewReady(bindingProvider.provideWebView())
        }
    }

    /**
     * Returns the result of setOnClickListener, or null when the binding has no retry container.
     */
    open fun bindWebView(): Unit? = with(bindingProvider) {
        if (!isLoaded()) {
            webViewCustomizer.configureWebView(
                provideWebView(),
                webViewClient,
                customWebChromeClient
            )
        }
        // Retry from the client's error handling rebuilds the WebView
        webViewClient.retryAction = { reload(clearHistory = false) }
        provideRetryContainer()?.setOnClickListener {
            reload(clearHistory = false)
        }
    }

    /**
     * Sets the WebView up for the screen (see bindWebView).
     */
    open fun initWebView() {
        bindWebView()
    }

    /**
     * Loads the screen's page (see loadContent).
     */
    open suspend fun loadWebView(forceReload: Boolean = false) = loadContent(forceReload)

    /**
     * Called each time the screen is shown.
     */
    open fun onShow() = Unit

    override fun onScreenResumed() = onShow()

    fun loadContent(forceReload: Boolean = false) {
        // The base isLoaded() returns false, so every call loads. A subclass that reports a loaded
        // page skips the load unless forceReload is true.
        if (!isLoaded() || forceReload) {
            // Cookies are synced for loadUrl before the request is made.
            webViewCustomizer.syncCookies(loadUrl, bindingProvider.provideWebView())
            bindingProvider.provideWebView().loadUrl(loadUrl)
        }
    }

    fun reload(clearHistory: Boolean) {
        // Without an attached context there is nothing to rebuild, so the call returns without
        // doing anything.
        val context = context ?: return
        bindingProvider.reset(context)
        // configureWebView runs after reset, so it sets up the WebView that the provider returns
        // after the reset.
        webViewCustomizer.configureWebView(
            bindingProvider.provideWebView(),
            webViewClient,
            customWebChromeClient
        )
        // clearHistory is passed on as forceReload. With true the page always reloads; with false
        // it loads only when isLoaded() is false.
        loadContent(clearHistory)
    }
}
