package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platformstub.PlatformStub
import java.time.Duration
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * The app's transport to the platform as its DI graph joins it (executor, platform API, config
 * cache), for the tests of the jobs that use it; returns the reporter the analytics go through.
 */
fun connectPlatformTransport(context: Application, prefs: RobotPreferencesManager, appData: AppDataRepository): Reporter {
    // The analytics as the app sends them, less the Nisy transport (its scope is closed).
    val nisy = NisyReporter().apply { init(context, CoroutineScope(Job().apply { cancel() }), emptyFlow()) }
    val reporter = Reporter(prefs, nisy, ConfigEventsProvider(appData), FirebaseAnalyticsManager(SubIdProvider(context)))
    val executor = WebSocketRequestExecutor2(
        appData,
        UpdateController(MutableStateFlow(null), emptySet()),
        object : OriginProvider {
            override fun get() = "https://platform.example"
        },
        object : SessionTokenSource {
            override suspend fun fetchToken(): String = ""
            override fun clear() {}
        },
    )
    val connection = ConnectionStatusProvider(context)
    val platform = ApiForPlatformImpl(executor, appData, ConfigBuilderImpl(context, SubIdProvider(context), connection), ConnectionContext(context, connection), reporter)
    val converter = ConverterApi(platform)
    val cached = CommonApiCache(converter, prefs, appData)
    PlatformApiWrapper(executor, cached, converter)
    return reporter
}

/**
 * Connects as the launch does, then waits until the socket has opened and sends what was queued
 * meanwhile: the socket opens after connect returns, and a request made while it opens could wait
 * in the queue past its timeout.
 */
suspend fun connectPlatform(appData: AppDataRepository): Boolean {
    val connected = BackendRepository.api().connect {}
    withTimeout(30_000) { appData.connectionState.first { it == ConnectionState4.OPEN } }
    BackendRepository.api().flush()
    return connected
}

// The account jobs' signed-in start (AccountJobsTest and the other Account*JobTest classes).

/**
 * Starts the app signed in as email (a platform account of the stand-in, which it starts unless
 * it runs), accepts the user agreement and opens the account tab through the bottom navigation.
 * A signed-in start neither connects the platform socket nor loads the account yet, so they are
 * loaded as the launch and the sign-in load them: the config, the socket, the session, the
 * platform profile and our server's record. before runs once they are loaded.
 */
fun openAccountTab(email: String, before: () -> Unit = {}): Activity {
    if (PlatformStub.baseUrl() == null) PlatformStub.start()
    val userId = PlatformStub.addAccount(email, "secret12")
    val token = PlatformStub.signIn(email)
    val graph = appGraph()
    val appData = graph.eventBusProvider.get()
    runBlocking {
        graph.sessionProvider.get().saveToken(token)
        appData.loadDataStore()
    }
    val activity = AppRunner.launch().get()
    pumping {
        val api = BackendRepository.api().backendApi()
        api.config()
        connectPlatform(appData)
        AuthenticateUseCase(appData, RegistrationParams().also { it.token = token })()
        api.getProfile()
        api.getUserData(UserDataRequest(userId))
    }
    before()
    await(activity) { AppRunner.screen(it) is LicenseAgreementFragment }
    AppRunner.screen(activity).requireView().findViewById<View>(R.id.active_btn).performClick()
    await(activity) { AppRunner.screen(it) is PlatformFragment2 && it.findViewById<View>(R.id.main_account_fragment).isShown }
    activity.findViewById<View>(R.id.main_account_fragment).performClick()
    await(activity) { AppRunner.screen(it) is AccountCommonFragment }
    return activity
}

/**
 * The agreement of a signed-in start, then the platform. A signed-in start opens the platform
 * without the launch's config, connection and profile: they are loaded first, as the launch loads
 * them (the platform screen's own connect then finds the socket ready), and the bottom navigation
 * waits for the account.
 */
fun openSignedInPlatform(activity: Activity) {
    val appData = appGraph().eventBusProvider.get()
    pumping {
        val api = BackendRepository.api().backendApi()
        api.config()
        connectPlatform(appData)
        api.validateToken()
    }
    await(activity, 30) { it.findViewById<View>(R.id.active_btn)?.isShown == true }
    activity.findViewById<View>(R.id.active_btn).performClick()
    await(activity, 30) {
        AppRunner.screen(it) is PlatformFragment2 && appData.accountState.value != null && it.findViewById<View>(R.id.main_robot_fragment)?.isShown == true
    }
}

fun appGraph(): AppModule = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule

/** Runs block off the main thread while this (the main) thread runs the main looper. */
fun <T> pumping(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { withTimeout(60_000) { block() } }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    return runBlocking { result.await() }
}

/** Runs the app until condition holds, or fails with the screen's view tree. */
fun await(activity: Activity, seconds: Long = 20, condition: (Activity) -> Boolean) =
    assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { condition(it) }, Duration.ofSeconds(seconds)))

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

fun showsText(activity: Activity, text: String) = views(activity.window.decorView).any { it.isShown && it is TextView && it.text.contains(text) }
