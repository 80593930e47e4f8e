/*
 * Feeds the web-view social login flow from a single UrlsProvider and adds a registration call and
 * a referral cookie step. Each URL and setting override reads the provider on every access, so
 * nothing is cached here. startLogin only places the fetched referral token as a cookie before the
 * page loads. registerAndLoad calls ready() on the backend API before login runs.
 */
package unnamed

import android.webkit.CookieManager
import unnamed.SessionTokenSource as ReferralCookieProviderApi

open class RegisterViewModel(
    val urlsProvider: UrlsProvider,
    private val registerUseCase: SocialLoginUseCase,
    alertDialog: AlertDialogBuilder,
    scriptsManager: WebViewScriptsManager,
    private val referralCookieProvider: ReferralCookieProviderApi
) : SocialLoginWithWebView(
    dialogBuilder = alertDialog,
    scriptsManager = scriptsManager
) {
    override val prefix: String
        get() = urlsProvider.prefix

    override val loginUrl: String
        get() = urlsProvider.loginUrl

    override val redirectUrl: String
        get() = urlsProvider.redirectUrl

    override val footer: String?
        get() = urlsProvider.footer

    override val tokenUrl: String
        get() = urlsProvider.tokenUrl

    override val homeUrl: String
        get() = urlsProvider.homeUrl

    override val signupUrl: String
        get() = urlsProvider.signupUrl

    override val cookieDomain: String
        get() = urlsProvider.cookieDomain

    override val userAgent: String
        get() = urlsProvider.userAgent

    override val scriptUrl: String
        get() = urlsProvider.scriptUrl

    override val clientId: String
        get() = urlsProvider.clientId

    override val scope: String
        get() = urlsProvider.scope

    override val cookieUrl: String
        get() = urlsProvider.cookieUrl

    override val callbackUrl: String
        get() = urlsProvider.callbackUrl

    override val logoutUrl: String
        get() = urlsProvider.logoutUrl

    /**
     * Config loading is also handed to the provider, and its null result passes through unchanged.
     */
    override suspend fun loadConfig(): String? = urlsProvider.loadConfig()
    override val appUrl: String
        get() = urlsProvider.appUrl

    override val errorUrl: String
        get() = urlsProvider.errorUrl

    override val policyUrl: String
        get() = urlsProvider.policyUrl


    /**
     * Calls ready() on the backend API first, then passes the value and method to the login use
     * case; run returns whatever tryLogin returns.
     */
    open suspend fun registerAndLoad(value: String, method: AuthMethod) = run {
        val api = BackendRepository.api()
        api.ready()
        registerUseCase.tryLogin(value, method)
    }

    /**
     * Does not call the superclass implementation, so setting the cookie is the whole of this
     * step.
     */
    override suspend fun startLogin() {
        setReferralCookie()
    }

    private suspend fun setReferralCookie() {
        // The fetched token string is stored as a cookie for scriptUrl's address, and this
        // suspends until fetchToken returns.
        CookieManager.getInstance().setCookie(scriptUrl, referralCookieProvider.fetchToken())
    }
}
