/*
 * Application class that builds the dependency graph from a shared CoreComponent, injects itself,
 * and then configures analytics, the chat SDK and push notifications. attachBaseContext runs
 * before onCreate and may already create the CoreComponent through getAppModule; the lazy app
 * component reuses it. onCreate must inject before anything reads the lateinit fields. A
 * background coroutine fetches the user id, then pushes it to the analytics, push and crash SDKs,
 * then reports device properties. The class also holds the web-socket service that
 * AppServiceConnection supplies, and mirrors it into WebSocketServiceProvider.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import com.amplitude.api.Amplitude
import com.common.app.bot.services.OneSignalNotificationOpenedHandler
import com.common.app.bot.services.OneSignalNotificationWillShowInForegroundHandler
import com.common.app.bot.services.WebSocketService
import com.common.bot.core.backend.api.providers.CouponProvider
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

open class ComponentApplication : Application() {

    @Inject
    lateinit var subIdProvider: SubIdProvider

    @Inject
    lateinit var webSocketServiceProvider: WebSocketServiceProvider

    /**
     * Must be set through currentActivity before the service connects, or AppServiceConnection's
     * read of it throws UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var appDataRepository: AppDataRepository

    @Inject
    lateinit var googleAnalyticManager: GoogleAnalyticManager

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var firebaseIdSessionValue: FirebaseIdSessionValue

    @Inject
    lateinit var oneSignalNotificationOpenedHandler: OneSignalNotificationOpenedHandler

    @Inject
    lateinit var nisyReporter: NisyReporter

    @Inject
    lateinit var chatInitializer: ChatInitializer

    private val appServiceConnection = AppServiceConnection(this)

    /**
     * Evaluated once, on first access. The CoreComponent is created here only if attachBaseContext
     * has not already made one, so both paths share a single instance.
     */
    private val componentHolder = lazy<AppComponent> {
        val context = applicationContext
        if (CoreComponentHolder.coreComponent == null) {
            CoreComponentHolder.coreComponent = CoreComponent(CoreModule(context), StorageModule())
        }
        val coreComponent = CoreComponentHolder.coreComponent!!
        AppComponentImpl(coreComponent.componentImpl)
    }

    /**
     * The app component, built on first use from the graph CoreComponentHolder shares.
     */
    val appComponent: AppComponent
        get() = componentHolder.value

    /**
     * Only setWebSocketService writes this, which keeps it equal to
     * webSocketServiceProvider.service.
     */
    var webSocketService: WebSocketService? = null
        private set

    /**
     * The activity on screen; AppServiceConnection hands it to the service.
     */
    var currentActivity: MainActivity
        get() = activity
        set(value) {
            activity = value
        }

    /**
     * The connection MainActivity binds the web-socket service with.
     */
    val webSocketConnection: ServiceConnection
        get() = appServiceConnection

    /**
     * True from the process start until MainActivity reports SESSION_START.
     */
    var isSessionStartPending = true

    fun updateWebSocketService(service: WebSocketService?) = setWebSocketService(service)

    private var needsSync = true

    /**
     * Stays empty until fetchUserId completes, so syncUserIdentity must run after it.
     */
    private var userId = ""

    private suspend fun fetchUserId() {
        userId = subIdProvider.fetchSubId()
    }

    // Sends the first start event once, then the cohort, app and screen user properties
    private suspend fun reportDeviceInfo() {
        val preferences = getAppModule(this)
        // FIRST_START is sent only when isFirstLaunch is true and firstStartHandled is false.
        // Saving firstLaunch as false stops the event on later launches.
        if (preferences.isFirstLaunch.first() && !preferences.firstStartHandled.first()) {
            reporter.reportEvent(AnalyticsEvent.FIRST_START, null)
            preferences.save(preferences.keys.firstLaunch, false)
        }

        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
        // Calendar.MONTH is zero-based, so March is 2 and becomes 3, which gives the range 1 to
        // 12.
        val month = calendar.get(Calendar.MONTH) + 1
        reporter.setUserProperty(UserProperty.CHOGORT_DAY, dayOfYear, true)
        reporter.setUserProperty(UserProperty.CHOGORT_WEEK, weekOfYear, true)
        reporter.setUserProperty(UserProperty.CHOGORT_MONTH, month, true)
        reporter.setUserProperty(UserProperty.APP_NAME, getString(R.string.app_name), false)

        val displayMetrics = resources.displayMetrics
        reporter.setUserProperty(UserProperty.DEVICE_SCREEN_WIDTH, displayMetrics.widthPixels, false)
        reporter.setUserProperty(UserProperty.DEVICE_SCREEN_HEIGHT, displayMetrics.heightPixels, false)
        reporter.setUserProperty(UserProperty.DEVICE_SCREEN_RATIO, displayMetrics.densityDpi, false)
    }

    /**
     * Uses one userId for Amplitude, OneSignal's external id and Crashlytics. It suspends until
     * firebaseIdSessionValue.flow emits its first value.
     */
    private suspend fun syncUserIdentity() {
        val amplitude = Amplitude.getInstance()
        amplitude.setUserId(userId)
        amplitude.setDeviceId(subIdProvider.getDeviceId())

        val firebaseId = firebaseIdSessionValue.flow.first()
        val identifyWrapper = Identify.getInstance(applicationContext)
        // The backslash escapes Kotlin's string template, so the key starts with a literal dollar
        // sign.
        identifyWrapper.setMetadata("\$amplitude_device_id", subIdProvider.getDeviceId())
        identifyWrapper.setMetadata("\$amplitude_user_id", userId)
        identifyWrapper.setMetadata("\$firebase_id", firebaseId)
        OneSignal.setExternalUserId(userId, null, null)
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    /**
     * This runs before onCreate and before injection, so preferences come from getAppModule rather
     * than from injected fields. A null base makes the !! throw.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(ContextWrapperHelper.wrap(base!!, getAppModule(base)))
    }

    /**
     * Creates the shared CoreComponent if none exists yet, then returns the preferences from its
     * provider. This is what lets it be called before injection.
     */
    fun getAppModule(context: Context): AppPreferences {
        if (CoreComponentHolder.coreComponent == null) {
            CoreComponentHolder.coreComponent = CoreComponent(CoreModule(context), StorageModule())
        }
        return CoreComponentHolder.coreComponent!!.preferencesProvider.get()
    }

    /**
     * Updates both the local field and the provider, so readers of either see the same service or
     * null.
     */
    fun setWebSocketService(service: WebSocketService?) {
        webSocketService = service
        webSocketServiceProvider.service = service
    }

    override fun onCreate() {
        super.onCreate()
        // This has to come first, because every lateinit @Inject field used below is set by it.
        componentHolder.value.inject(this)
        Identify.getInstance(applicationContext)

        // configure Amplitude
        val applicationInfo = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // getString returns null when this meta-data key is absent, and that null is passed on to
        // initialize.
        val amplitudeKey = applicationInfo.metaData.getString("com.amplitude.api.aplKey")
        Amplitude.getInstance().initialize(this, amplitudeKey)

        // init Nisy reporter
        nisyReporter.init(
            this,
            applicationScope,
            appDataRepository.userIds.mapNotNull { c -> c.toIntOrNull() }
        )

        // configure the chat SDK
        val chatMetaData = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        ChatSdk.init(applicationContext, chatMetaData.getStringValue("com.fensanix.sdk.aplKey"))
        ChatSdk.setConfig(
            ChatConfig(
                R.drawable.bg_jivosdk_appbar,
                false,
                R.string.chat_title_placeholder_bot,
                R.string.chat_subtitle_placeholder_bot,
                R.string.welcome_message_placeholder_bot,
                // A tap on a chat notification opens the app on the support chat (its deeplink).
                { packageManager.getLaunchIntentForPackage(packageName)?.putExtra("branch_data", "{\"type\":\"chat_message_received\"}") },
                R.string.offline_message_placeholder_bot
            )
        )

        // Called only after ChatSdk.init and setConfig have run.
        chatInitializer.init()

        // configure OneSignal
        run {
            val oneSignalMetaData = packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            val oneSignalAppId = oneSignalMetaData.getStringValue("com.oneSignal.app.id")
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE)

            applicationScope.launch { fetchUserId() }

            // Each handler is registered after initWithContext and setAppId. The further OneSignal
            // initialization is then launched asynchronously.
            OneSignal.initWithContext(this)
            OneSignal.setAppId(oneSignalAppId)
            OneSignal.setNotificationOpenedHandler(oneSignalNotificationOpenedHandler)
            OneSignal.setNotificationWillShowInForegroundHandler(
                OneSignalNotificationWillShowInForegroundHandler(couponProvider)
            )
            applicationScope.launch { OneSignalInitializer(this@ComponentApplication).initOneSignal() }
        }

        // The steps run in sequence on IO. fetchUserId finishes before syncUserIdentity, so the
        // SDKs receive the fetched id rather than the empty initial one. reportDeviceInfo is then
        // launched separately in applicationScope.
        GlobalScope.launch(Dispatchers.IO) {
            fetchUserId()
            googleAnalyticManager.initialize(applicationContext)
            syncUserIdentity()
            applicationScope.launch {
                reportDeviceInfo()
            }
        }
    }
}
