package unnamed

import android.app.Application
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
