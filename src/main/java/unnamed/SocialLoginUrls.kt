package unnamed

// The web sign-in's settings (SocialLoginWithWebView), from the platform's pages UrlsProvider
// knows: the sign-in starts on the landing page (config landing_link) and returns to the platform.

/** The platform's address, which every sign-in page lies under. */
val UrlsProvider.prefix: String
    get() = platformUrl()

/** Registration and login share the landing page. */
val UrlsProvider.signupUrl: String
    get() = loginUrl

fun UrlsProvider.getLoginUrl(): String = loginUrl

/** Where the sign-in hands the token back. */
val UrlsProvider.tokenUrl: String
    get() = redirectUrl

val UrlsProvider.callbackUrl: String
    get() = redirectUrl

val UrlsProvider.appUrl: String
    get() = platformUrl()

val UrlsProvider.errorUrl: String
    get() = platformUrl()

val UrlsProvider.logoutUrl: String
    get() = platformUrl()

/** The cookies of the sign-in are the platform's. */
val UrlsProvider.cookieUrl: String
    get() = platformUrl()

/** The sign-in pages carry no footer of the app's. */
val UrlsProvider.footer: String?
    get() = null

/** The web view keeps its own user agent. */
val UrlsProvider.userAgent: String
    get() = ""

/** The platform's sign-in pages take no client id or scope from the app. */
val UrlsProvider.clientId: String
    get() = ""

val UrlsProvider.scope: String
    get() = ""

/** No script of the app's runs on the sign-in pages. */
suspend fun UrlsProvider.loadConfig(): String? = null
