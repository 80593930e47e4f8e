/*
 * Keeps one WebView loaded ahead of time and moves it between screen containers, rebuilding it
 * when the signed-in account changes. If the context is a LifecycleOwner, the init block collects
 * account state while the owner is at least CREATED. A new non-null account id rebuilds the view,
 * in place if it is shown. A null account tears the view down. The shared state is the webView
 * field: attachWebView and clearContainer replace it, release only detaches it, and reset and
 * destroy rebuild it or drop it.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import unnamed.AbstractWebViewConfigurator as WebViewCustomizer
import unnamed.ProgressWebChromeClient as CustomWebChromeClient
import unnamed.WebViewErrorClient as CustomWebViewClient

abstract class PreloadedWebViewProvider(
    private val appContext: Context,
    private val customWebChromeClient: CustomWebChromeClient,
    private val customWebViewClient: CustomWebViewClient,
    private val webViewCustomizer: WebViewCustomizer,
    appData: AppData,
) : WebViewProvider {
    /**
     * This is null when the context is not a LifecycleOwner, and then no account or page-event
     * collection runs.
     */
    private val lifecycleOwner = appContext as? LifecycleOwner

    init {
        if (lifecycleOwner != null) {
            // Emissions with the same id, including null followed by null, are skipped, so only
            // sign-in, sign-out and account switches reach the collector.
            val initFlow = appData.accountState.distinctUntilChangedBy { it?.id }
            lifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the owner reaches CREATED and is cancelled when
                // the owner drops below it.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    initFlow.collect {
                        if (it != null) {
                            // A shown view goes through clearContainer inside attachWebView, so a
                            // fresh page for the new account takes its place in the same
                            // container.
                            val container = webView?.parent as? ViewGroup
                            if (container != null) {
                                attachWebView(container)
                            } else {
                                // A hidden view is replaced by a newly loaded one; if none exists
                                // yet, this creates the first one.
                                webView?.destroy()
                                createWebView()
                            }
                        } else {
                            // On sign-out the view is detached and destroyed, so no page of the
                            // previous account stays loaded.
                            if (webView != null) {
                                // the subclass url getter is queried on every view change
                                url
                                (webView?.parent as? ViewGroup)?.removeView(webView)
                                webView?.destroy()
                                webView = null
                            }
                        }
                    }
                }
            }
            val observablePageStart = customWebChromeClient.pageStartEvents
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    observablePageStart.collectLatest {
                    }
                }
            }
            val observablePageFinish = customWebChromeClient.pageFinishEvents
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    observablePageFinish.collect {
                    }
                }
            }
        }
    }

    protected abstract val url: String
    protected abstract val javascriptInterfaceName: String

    var webView: WebView? = null

    /**
     * If the view is shown in A and this is called with B, A is cleared, the old view is
     * destroyed, and a new one is created and added to B.
     */
    fun attachWebView(container: ViewGroup): WebView {
        if (webView == null) {
            createWebView()
        }

        if (webView?.parent != null) {
            clearContainer(webView?.parent as ViewGroup)
        }

        url
        container.addView(
            webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return webView
            ?: throw IllegalStateException("WebView was not preloaded")
    }

    /**
     * This removes every child of the container, not only the WebView, and leaves webView holding
     * a new, loaded view with no parent.
     */
    open fun clearContainer(container: ViewGroup) {
        url
        container.removeAllViews()
        webView?.destroy()
        createWebView()
    }

    /**
     * Configuration and cookie sync run before loadUrl so the first request already uses them.
     */
    private fun createWebView() {
        url
        this.javaClass.kotlin.simpleName
        val newWebview = WebView(appContext)
        webViewCustomizer.configureWebView(newWebview, customWebViewClient, customWebChromeClient)
        webViewCustomizer.syncCookies(javascriptInterfaceName, newWebview)
        newWebview.loadUrl(url)
        webView = newWebview
    }

    /**
     * Takes the WebView out of the screen's container; it stays loaded for the next screen.
     */
    fun release() {
        val view = webView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Loads the page afresh: a shown WebView is replaced in its container by a new one, a hidden
     * one is dropped (the next screen gets a new one).
     */
    fun reset() {
        val container = webView?.parent as? ViewGroup
        if (container != null) {
            attachWebView(container)
        } else {
            destroy()
        }
    }

    override fun destroy() {
        // Because webView is left null, the next attachWebView creates a new view.
        val view = webView ?: return
        url
        (view.parent as? ViewGroup)?.removeView(view)
        view.destroy()
        webView = null
    }
}
