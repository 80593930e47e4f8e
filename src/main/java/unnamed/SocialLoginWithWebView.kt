package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sign-in with a social account in a web view laid over the registration and login screen: the
 * platform's sign-in page ([loginUrl]) opens in a web view put into the screen's container
 * ([attachBinding]); when the page sends the user back to [redirectUrl] with a `token`, the
 * container gets the token ([WebContainer.loadUrl]) and signs the app in with it.
 */
abstract class SocialLoginWithWebView(
    private val dialogBuilder: AlertDialogBuilder,
    private val scriptsManager: WebViewScriptsManager,
) {
    // The platform's web sign-in pages and settings.
    abstract val prefix: String
    abstract val loginUrl: String
    abstract val redirectUrl: String
    abstract val footer: String?
    abstract val tokenUrl: String
    abstract val homeUrl: String
    abstract val signupUrl: String
    abstract val cookieDomain: String
    abstract val userAgent: String
    abstract val scriptUrl: String
    abstract val clientId: String
    abstract val scope: String
    abstract val cookieUrl: String
    abstract val callbackUrl: String
    abstract val logoutUrl: String
    abstract val appUrl: String
    abstract val errorUrl: String
    abstract val policyUrl: String

    /**
     * A script the sign-in page runs once loaded, if any.
     */
    abstract suspend fun loadConfig(): String?

    /**
     * Runs before the sign-in page is loaded.
     */
    open suspend fun startLogin() = Unit

    val alertDialog: AlertDialogBuilder
        get() = dialogBuilder

    /**
     * The provider the user chose last.
     */
    var provider: SocialProvider? = null

    var webView: WebView? = null
        private set

    private var container: WebContainer? = null

    val isWebViewInitialized: Boolean
        get() = webView != null

    /**
     * The screen's part that shows the sign-in page and its loading.
     */
    fun attachBinding(container: WebContainer) {
        this.container = container
    }

    /**
     * Closes the sign-in page, if one is open.
     */
    fun reinitialize() {
        webView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        webView = null
    }

    /**
     * The screen's sign-in part, to show which provider is loading.
     */
    fun socialBinding(): SocialBinding = SocialBinding()

    /**
     * Opens the sign-in page for [type].
     */
    suspend fun startSocialLogin(type: SocialProvider) {
        provider = type
        socialBinding().bind(type)
        requestSocialLink(type)
    }

    suspend fun requestSocialLink(type: SocialProvider) {
        startLogin()
        val script = loadConfig()
        withContext(Dispatchers.Main) {
            val layout = container?.getLayout() ?: return@withContext
            val view = webView ?: createWebView(layout, script).also { webView = it }
            view.loadUrl(if (type == SocialProvider.GOOGLE) loginUrl else signupUrl)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(layout: ConstraintLayout, script: String?): WebView {
        val view = WebView(layout.context)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        if (userAgent.isNotEmpty()) view.settings.userAgentString = userAgent
        view.webViewClient = SignInClient(script)
        layout.addView(view, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return view
    }

    private inner class SignInClient(private val script: String?) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            handleRedirect(request.url)

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            container?.onPageStarted()
        }

        override fun onPageFinished(view: WebView, url: String?) {
            if (!script.isNullOrEmpty()) view.evaluateJavascript(script, null)
            container?.onPageFinished()
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            container?.onResourceResponse(request, errorResponse)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            container?.onPageFinished()
        }
    }

    /**
     * A return to [redirectUrl] carrying a token ends the sign-in page; the token signs the app in.
     */
    private fun handleRedirect(url: Uri): Boolean {
        val token = url.getQueryParameter("token")
        if (!url.toString().startsWith(redirectUrl) || token.isNullOrEmpty()) return false
        container?.loadUrl(token)
        reinitialize()
        return true
    }

    /**
     * The screen's sign-in part.
     */
    inner class SocialBinding {
        fun bind(type: SocialProvider) {
            container?.setCallback(type)
        }

        val bindingRoot
            get() = container?.getView()
    }

    enum class SocialProvider { GOOGLE, FACEBOOK }
}

typealias SocialProvider = SocialLoginWithWebView.SocialProvider
typealias AuthProvider = SocialLoginWithWebView.SocialProvider
