package unnamed

import android.webkit.WebView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

abstract class BaseWebViewFragment<VM : WebViewViewModel>(
    val bindingProvider: WebViewBindingProvider,
    val webViewCustomizer: WebViewCustomizer,
    val customWebChromeClient: CustomWebChromeClient,
    val customWebViewClient: CustomWebViewClient,
) : BaseFragment<VM>(bindingProvider) {

    abstract val url: String

    open suspend fun onWebViewReady(webView: WebView) {}

    open val webViewClient: CustomWebViewClient
        get() = customWebViewClient
    open val loadUrl: String
        get() = url
    abstract val needsReload: Boolean

    open fun isLoaded(): Boolean = false

    override fun initLiveData() {
        // All collectors run while the view lifecycle is at least CREATED. A true value hides the
        // loading container.
        customWebChromeClient.loadingFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            bindingProvider.provideLoadingContainer().isGone = it
        }
        customWebChromeClient.pageStartFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            bindingProvider.provideLoadingView().isVisible = true
        }
        customWebChromeClient.pageFinishFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            bindingProvider.provideLoadingView().isGone = true
        }

        viewModel.reloadFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            reload(true)
        }
        viewModel.visibilityState.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            // A NullPointerException from provideLoadingView drops this visibility update.
            try {
                bindingProvider.provideLoadingView().isVisible = it
            } catch (_: NullPointerException) {}
        }
        viewModel.actionFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { action ->
            bindingProvider.provideWebView()
        }
        viewModel.scriptFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            onWebViewReady(bindingProvider.provideWebView())
        }
    }

    override fun bindWebView(): Unit? = with(bindingProvider) {
        // An already loaded WebView keeps its existing configuration; retry handlers are still
        // attached.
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

    fun loadContent(forceReload: Boolean = false) {
        if (!isLoaded() || forceReload) {
            // Cookies are synced for loadUrl before the load starts so the first request can carry
            // them.
            webViewCustomizer.syncCookies(loadUrl, bindingProvider.provideWebView())
            bindingProvider.provideWebView().loadUrl(url)
        }
    }

    /**
     * Returns without doing anything once the fragment has no context. Otherwise the binding is
     * reset before configuring, so the client setup always lands on the fresh WebView.
     */
    fun reload(clearHistory: Boolean) {
        val context = context ?: return
        bindingProvider.reset(context)
        webViewCustomizer.configureWebView(
            bindingProvider.provideWebView(),
            webViewClient,
            customWebChromeClient
        )
        // clearHistory is passed as forceReload. Only true always loads; false reloads only while
        // isLoaded() is false.
        loadContent(clearHistory)
    }
}
