package unnamed

import android.content.Context
import android.provider.Settings
import android.util.Log
import com.fensanix.sdk.model.pojo.push.Device
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.fensanix.sdk.db.SdkDb
import com.fensanix.sdk.di.modules.MessageStatusJsonAdapter
import com.fensanix.sdk.lifecycle.JivoLifecycleObserver
import com.fensanix.sdk.socket.JivoWebSocketService
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The support chat SDK's front door. The host app calls [init] once from Application.onCreate
 * with its widget id, then [setConfig]. Nothing here touches the network: the chat connects
 * only when its screen asks for it.
 */
object ChatSdk {

    private const val TAG = "ChatSdk"

    /** The text key of the push about an agent's message. */
    const val MESSAGE_PUSH_KEY = "JV_MESSAGE"

    /** The socket message with the path the chat server keeps this client's conversation under. */
    const val URL_PATH_MESSAGE = "atom/me.url.path"

    /** The socket message naming the client's profile ("client.history"). */
    const val HISTORY_MESSAGE = "atom/me.history"

    /** The socket message with an agent's name (its id, and the name as data). */
    const val AGENT_NAME_MESSAGE = "atom/agent.name"

    /** How the host app dresses the chat; [ChatConfig.DEFAULT] until [setConfig] runs. */
    @JvmField
    var config: ChatConfig = ChatConfig.DEFAULT

    /** The host process's foreground/background state. Set by [init]. */
    lateinit var lifecycleObserver: JivoLifecycleObserver

    /** The application context and widget id. Set by [init]. */
    lateinit var sdkContext: SdkContext

    /** The SDK's executors. Set by [init]. */
    lateinit var schedulers: SchedulerProvider

    /** The SDK's persistent settings. Set by [init]. */
    lateinit var storage: SdkStorage

    /** The SDK's JSON (its models and their message status). Set by [init]. */
    lateinit var moshi: Moshi

    /**
     * The SDK's HTTP client: each request's "url" tag picks its host from the widget settings
     * ([UrlRewriteInterceptor]); then the app-wide host setting ([PlatformUrl]) applies, as for
     * the rest of the app. Set by [init].
     */
    lateinit var httpClient: OkHttpClient

    internal lateinit var configApi: ConfigApi
    internal lateinit var pushApi: JivoPushApi

    /** The chat's database (the agents it has met). Opened on first use. */
    internal val database: SdkDb by lazy {
        Room.databaseBuilder(sdkContext.appContext, SdkDb::class.java, "jivo-sdk-db").build()
    }

    /** The agents the chat has met, as stored in [database]. */
    val agentDao: BetList
        get() = database.dao

    /** What the chat sends over its socket; it holds the messages while no socket is connected. */
    lateinit var messageTransmitter: SocketMessageBroker

    /** Who is typing in the chat. Set by [init]. */
    lateinit var typingRepository: TypingRepository

    /** The contact form asked for while no agent is online. Set by [init]. */
    lateinit var contactFormRepository: ContactFormRepository

    /** Notifies about agents' messages. Set by [init]. */
    lateinit var notificationPresenter: MessageNotificationPresenter

    /** Reads the chat's pushes and hands each to the handler of its kind. Set by [init]. */
    lateinit var pushParser: PushMessageParser

    /** The client as the chat server knows it (its id). Set by [init]. */
    lateinit var profileRepository: ProfileRepository

    /** The conversation's messages, as the chat server sent them. Set by [init]. */
    lateinit var historyRepository: MessageHistoryStore

    /** The client's messages on their way to the chat server. Set by [init]. */
    lateinit var sendMessageRepository: SendMessagePresenter

    /** The client's side of the conversation. Set by [init]. */
    lateinit var chatSession: ChatSession

    /** The agents of the chat, kept in [database]. Set by [init]. */
    lateinit var agentRepository: DialogOwner

    /** The chat's socket; the chat screen connects it. Set by [init]. */
    lateinit var socketService: JivoWebSocketService

    /** Registers the device's push token with the push service. Set by [init]. */
    lateinit var deviceRegistrar: DeviceRegistrar

    @JvmStatic
    fun init(context: Context, widgetId: String) {
        val module = ContextStringHolder(context.applicationContext, widgetId)
        sdkContext = module.delegate
        schedulers = SchedulerProvider()
        storage = SdkStorage(sdkContext)
        storage.setWidgetId(widgetId)
        moshi = Moshi.Builder().add(MessageStatusJsonAdapter()).build()
        httpClient = PlatformUrl.apply(OkHttpClient.Builder().addInterceptor(UrlRewriteInterceptor(storage))).build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://fensanix.com/")
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(LiveDataCallAdapterFactory(schedulers))
            .build()
        configApi = retrofit.create(ConfigApi::class.java)
        pushApi = retrofit.create(JivoPushApi::class.java)
        messageTransmitter = SocketMessageBroker()
        typingRepository = TypingRepository(schedulers)
        contactFormRepository = ContactFormRepository(schedulers, storage)
        notificationPresenter = MessageNotificationPresenter(sdkContext, schedulers)
        val pushDispatcher = PushMessageDispatcher(mapOf(MESSAGE_PUSH_KEY to notificationPresenter))
        profileRepository = ProfileRepository { storage.getClientId() }
        pushParser = PushMessageParser(moshi, pushDispatcher, schedulers, pushApi, profileRepository)
        historyRepository = MessageHistoryStore(schedulers, storage, profileRepository)
        sendMessageRepository = SendMessagePresenter(schedulers, profileRepository, historyRepository)
        chatSession = ChatSession(sendMessageRepository)
        deviceRegistrar = DeviceRegistrar(pushApi, storage, sdkContext, profileRepository, schedulers)
        agentRepository = DialogOwner(schedulers, agentDao)
        socketService = JivoWebSocketService(
            configApi, storage, schedulers, moshi, messageTransmitter,
            mapOf(
                URL_PATH_MESSAGE to SocketMessageHandler(storage),
                HISTORY_MESSAGE to HistoryMessageHandler(historyRepository),
                AGENT_NAME_MESSAGE to AgentMessageHandler(agentRepository),
            ),
            SocketMessageHandler2(historyRepository, sendMessageRepository),
        )
        log("Chat SDK started for widget \"$widgetId\"")

        lifecycleObserver = JivoLifecycleObserver()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    @JvmStatic
    fun setConfig(config: ChatConfig) {
        this.config = config
    }

    /**
     * Saves what the host app knows about its user; the chat sends it once it is connected.
     */
    @JvmStatic
    fun setClientInfo(clientInfo: ClientInfo) {
        storage.saveClientInfo(clientInfo.name, clientInfo.email, clientInfo.phone, clientInfo.description)
    }

    /**
     * Keeps the FCM token the chat's pushes are sent to, and registers it with the push service
     * once the widget's site is known.
     */
    @JvmStatic
    fun setPushToken(token: String) {
        if (!isInitialized()) return
        storage.setPushToken(token)
        val deviceId = Settings.Secure.getString(sdkContext.appContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        deviceRegistrar.register(Device(deviceId = deviceId, token = token))
    }

    /**
     * Handles an FCM message if it is one of the chat's pushes (its "u" part carries the chat's
     * flag). Returns false for any other message.
     */
    @JvmStatic
    fun handlePushMessage(message: RemoteMessage): Boolean {
        if (!isInitialized()) return false
        val push = try {
            pushParser.parse(message)
        } catch (e: Exception) {
            log("Not a chat push: ${e.message}")
            return false
        }
        pushParser.jsonAdapter.handle(push)
        reportDelivery(push)
        return true
    }

    /**
     * Tells the push service the push reached this device.
     */
    private fun reportDelivery(push: PushMessage) {
        val siteId = storage.getSiteId()
        if (siteId.isEmpty()) return
        schedulers.uiExecutor.execute {
            val delivery = pushApi.getPushDelivery(siteId, push.u.user, push.u.pushId)
            delivery.observeForever(object : androidx.lifecycle.Observer<ApiResponse<com.fensanix.sdk.model.pojo.response.Response>> {
                override fun onChanged(value: ApiResponse<com.fensanix.sdk.model.pojo.response.Response>) {
                    delivery.removeObserver(this)
                    if (!value.isSuccessful) warn("Push delivery not reported: ${value.statusCode}")
                }
            })
        }
    }

    fun isInitialized(): Boolean = this::storage.isInitialized

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
