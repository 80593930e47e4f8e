package unnamed

/**
 * The web pages the app opens, built from the config our server sends (CommonConfig): the
 * platform lives on https://<domain>, its scripts on https://static.<domain>, and the deposit and
 * withdraw pages and the landing page are the config's own links. Each answer goes through
 * [PlatformUrl], so the server set there serves these pages too. Before the config has
 * arrived the domain is empty.
 */
class UrlsProvider(private val appDataRepository: AppDataRepository) {

    private val config: CommonConfig?
        get() = appDataRepository.dataStore.value

    private val domain: String
        get() = config?.domain.orEmpty()

    private val base: String
        get() = "https://$domain"

    private fun page(path: String): String = PlatformUrl.rewrite("$base/$path")

    private fun script(name: String): String = PlatformUrl.rewrite("https://static.$domain/scripts/$name.js")

    // Platform (the broker's web terminal)

    fun platformUrl(): String = page("")

    fun platformLoadUrl(): String = platformUrl()

    fun getUrl(): String = platformUrl()

    fun getPageUrl(): String = platformUrl()

    /** The name the platform page calls the app by (`Android.onDocumentReady()`). */
    fun getJavascriptInterfaceName(): String = JAVASCRIPT_INTERFACE_NAME

    /** The platform's session: the signed-in user's token, empty while signed out. */
    fun getSessionId(): String = appDataRepository.session.value?.token.orEmpty()

    // Account verification (KYC)

    fun accountVerificationUrl(): String = page("verification")

    fun accountVerificationLoadUrl(): String = accountVerificationUrl()

    fun getAccountVerificationUrl(): String = accountVerificationUrl()

    // Deposit and withdraw

    fun getDepositUrl(): String = PlatformUrl.rewrite(config?.depositUrl ?: "$base/deposit")

    /** Where a finished deposit returns to: the platform. */
    val redirectUrl: String
        get() = platformUrl()

    fun withdrawUrl(): String = PlatformUrl.rewrite(config?.withdrawUrl ?: "$base/withdraw")

    fun withdrawLoadUrl(): String = withdrawUrl()

    // Landing page, terms and privacy

    /** The landing page of registration and login (config `landing_link`). */
    val loginUrl: String
        get() = PlatformUrl.rewrite(config?.loginUrl.orEmpty())

    val homeUrl: String
        get() = platformUrl()

    val cookieDomain: String
        get() = domain

    fun getTermsUrl(): String = page("terms")

    fun getTermsPageUrl(): String = getTermsUrl()

    fun getPrivacyPolicyUrl(): String = page("privacy")

    val policyUrl: String
        get() = getPrivacyPolicyUrl()

    // Scripts injected into the pages

    fun getBaseScriptUrl(): String = script("base")

    val scriptUrl: String
        get() = getBaseScriptUrl()

    fun getDepositScriptUrl(): String = script("deposit")

    fun withdrawScriptUrl(): String = script("withdraw")

    fun getTermsScriptUrl(): String = script("terms")

    companion object {
        const val JAVASCRIPT_INTERFACE_NAME = "Android"
    }
}
