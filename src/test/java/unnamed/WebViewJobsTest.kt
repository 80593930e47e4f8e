package unnamed

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.alvatra.bot.R
import com.common.feature.analytics.api.Reporter
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.common.bot.core.backend.api.providers.CouponProvider
import platformstub.PlatformStub
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import javax.inject.Provider

/**
 * The deposit and withdraw web page screens of a signed-in user, run in an
 * activity with the app's own clients and view models, the config read from the platform's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var base: String
    private lateinit var prefs: RobotPreferencesManager
    private lateinit var appData: AppDataRepository
    private lateinit var reporter: Reporter
    private lateinit var urls: UrlsProvider
    private lateinit var customizer: AbstractWebViewConfigurator
    private val scripts = WebViewScriptsManager()
    private val dialogs = FragmentDialogFactory()
    private val email = "payer@example.com"
    private var userId = 0L

    /** The commands the router gives the navigator. */
    private val router = ScreenNavigator()
    private val commands = mutableListOf<Command>()
    private val verificationsOpened = mutableListOf<Unit>()
    private val verification = object : VerificationNavigationCallback {
        override suspend fun navigateToVerification() {
            verificationsOpened += Unit
        }
    }

    @Before
    fun signIn() {
        base = PlatformStub.start()
        userId = PlatformStub.addAccount(email, "secret12")
        prefs = RobotPreferencesManager(
            PreferenceDataStoreFactory.create { File(Files.createTempDirectory("webviews").toFile(), "w.preferences_pb") },
            Keys(),
        )
        appData = AppDataRepository(prefs, ServiceHolder2())
        reporter = connectPlatformTransport(context, prefs, appData)
        // The config comes from the stand-in as the launch reads it.
        runBlocking {
            withTimeout(30_000) {
                assertTrue(BackendRepository.api().getApi().checkForUpdates() is ApiResult.Success)
                appData.dataStoreFlow.filterNotNull().first()
                // and the recommended deposits, as the app loads them after the launch
                assertTrue(BackendRepository.api().backendApi().getRecommendedDeposit() is ApiResult.Success)
            }
        }
        urls = UrlsProvider(appData)
        val english = LanguageModel("English", "US", "en", "Language", "", "Next", "Save", 0, false)
        customizer = LanguageListViewModel(appData, LanguageCookieDescriber(), object : LanguageListCommon {
            override fun defaultValue() = english
        })
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@WebViewJobsTest.commands += commands
            }
        })
        CookieManager.getInstance().removeAllCookies(null)
    }

    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun newDepositPushClearsThePromoCodeAndRefreshesTheBalance() {
        // Signed in over the platform's websocket, where the deposit is pushed.
        runBlocking {
            withTimeout(30_000) {
                assertTrue(connectPlatform(appData))
                val api = BackendRepository.api().backendApi()
                assertTrue(api.login(LoginRequestData(email, "secret12")) is ApiResult.Success)
                assertTrue(api.getProfile() is ApiResult.Success)
                assertTrue(api.getCurrency() is ApiResult.Success)
            }
        }
        val coupons = CouponProvider(prefs, appData)
        coupons.pendingCode.value = "WELCOME20"
        val balanceEvents = mutableListOf<Unit>()
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch { appData.balanceEvents.collect { balanceEvents += Unit } }
        scope.launch { MakeDepositUpdater(appData, coupons, reporter).start() }
        try {
            Thread.sleep(1_000)
            PlatformStub.deposit(email, 250.0)

            // A successful deposit: the promo code it was made with is used up, the balance is asked
            // for again, and a few seconds later the profile comes back with the deposit.
            awaitValue { balanceEvents.firstOrNull()?.takeIf { coupons.pendingCode.value == null } }
            assertEquals(250.0, awaitValue { appData.profile.value?.realBalance?.takeIf { it > 0.0 } }, 0.001)
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun depositPageLoadsTheConfigsDepositUrlRunsItsScriptsAndSendsVerificationToTheApp() {
        session()
        val chrome = DepositWebChromeClient(context.assets, appData, urls, dialogs, scripts, DepositValuesProvider(appData, reporter))
        val client = DepositRequestBase(urls, reporter)
        val provider = DepositWebViewController(context, urls, chrome, client, customizer, appData, reporter)
        val fragment = DepositFragment(
            urls,
            factory(DepositWebViewModelImpl::class.java to { DepositWebViewModelImpl(appData, RouterHolder(router), verification, reporter) }),
            PreloadedWebViewHolder(provider),
            chrome,
            client,
            customizer,
            provider,
            scripts,
        )
        show(fragment)

        // The preloaded WebView shows the config's deposit_url, signed in by the session cookie.
        val webView = provider.webView!!
        assertEquals(base + "deposit", shadowOf(webView).lastLoadedUrl)
        assertSessionCookies(urls.platformUrl())

        // Loaded, the page gets the base script, then the deposit script and the recommended value.
        chrome.onProgressChanged(webView, 0)
        chrome.onProgressChanged(webView, 100)
        val depositScript = awaitValue { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.startsWith("function insertRecommendedValue") } }
        assertTrue(depositScript.isNotEmpty())
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("null")
        val recommended = awaitValue { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.startsWith("insertRecommendedValue(") } }
        assertTrue(recommended.matches(Regex("insertRecommendedValue\\(\\d+\\);")))

        // The page moving to the verification opens the app's verification instead.
        client.doUpdateVisitedHistory(webView, base + "verification", false)
        awaitValue { verificationsOpened.firstOrNull() }
    }

    @Test
    fun withdrawPageLoadsTheConfigsWithdrawUrlAndAWithdrawOpensItWhereThePlatformShowsInTheApp() {
        session()
        val chrome = WithdrawWebChromeClient(urls, context.assets, dialogs, scripts)
        val client = UrlsReportingConfig(urls, reporter)
        val provider = WithdrawWebView2(context, urls, chrome, client, customizer, appData, reporter)
        val fragment = WithdrawFragment(
            urls,
            factory(WithdrawWebViewScreen::class.java to { VerificationWebViewBridge(appData, RouterHolder(router), verification, reporter) }),
            WebViewPageImpl(provider),
            chrome,
            client,
            customizer,
            provider,
        )
        show(fragment)
        assertEquals(base + "withdraw", shadowOf(provider.webView!!).lastLoadedUrl)
        assertSessionCookies(urls.platformUrl())

        // Where the platform shows in the app (the config's is_show, preferences showPlatform), the
        // withdraw shows the in-app page.
        val screens = Proxy.newProxyInstance(EndpointApi::class.java.classLoader, arrayOf(EndpointApi::class.java)) { _, method, _ ->
            NavigationDestination(method.name, { Fragment() })
        } as EndpointApi
        val starter = WithdrawScreenStarterImpl(context.packageManager, context, prefs, appData, screens, router, reporter)
        awaitValue { runBlocking { prefs.blockedFlow.first() }.takeIf { it } }
        runBlocking { starter.awaitResult() }
        val shown = awaitValue { commands.filterIsInstance<ShowScreenCommand>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("requestTen"), shown.map { it.screen.name })

        // Elsewhere it goes to the platform's app, or to its install link, which a browser opens.
        runBlocking { prefs.set(prefs.keys.showPlatform, false) }
        awaitValue { runBlocking { prefs.blockedFlow.first() }.takeIf { !it } }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(base + "app"))
        shadowOf(context.packageManager).addResolveInfoForIntent(link, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" }
        })
        runBlocking { starter.awaitResult() }
        assertEquals(link.data, shadowOf(context).nextStartedActivity?.data)
    }

    /** The session a login leaves: the platform's token and profile. */
    private fun session() {
        val account = PlatformStub.account(email)!!
        appData.currencyCodeState.value = AccountTypeName("session-of-$userId")
        appData.profile.value = ConfigItem(
            userId, email, "payer", "US", "usd", "real", "usd", account.get("real_balance").asDouble, account.get("demo_balance").asDouble,
            0, 0, true, System.currentTimeMillis(), false,
        )
        runBlocking { withTimeout(10_000) { appData.accountState.filterNotNull().first() } }
    }

    private fun assertSessionCookies(url: String) {
        val cookies = CookieManager.getInstance().getCookie(url).orEmpty()
        assertTrue(cookies, cookies.contains("token=" + appData.session.value!!.token))
        assertTrue(cookies, cookies.contains("language=en"))
    }

    private fun show(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun factory(vararg models: Pair<Class<out ViewModel>, () -> ViewModel>) =
        ViewModelFactory(models.associate { (type, make) -> type to Provider<ViewModel> { make() } })

    /** Runs the main looper until read gives a value. */
    private fun <T> awaitValue(timeoutMs: Long = 20_000, read: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
