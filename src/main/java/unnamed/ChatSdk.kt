package unnamed

import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.fensanix.sdk.lifecycle.JivoLifecycleObserver

/**
 * The support chat SDK's front door. The host app calls [init] once from Application.onCreate
 * with its widget id, then [setConfig]. Nothing here touches the network: the chat connects
 * only when its screen asks for it.
 */
object ChatSdk {

    private const val TAG = "ChatSdk"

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

    /** Whether the SDK writes its log lines. */
    @Volatile
    @JvmField
    var loggingEnabled: Boolean = true

    @JvmStatic
    fun init(context: Context, widgetId: String) {
        val module = ContextStringHolder(context.applicationContext, widgetId)
        sdkContext = module.delegate
        schedulers = SchedulerProvider()
        storage = SdkStorage(sdkContext)
        storage.setWidgetId(widgetId)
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

    fun isInitialized(): Boolean = this::storage.isInitialized

    fun log(message: String) {
        if (loggingEnabled) Log.d(TAG, message)
    }

    fun warn(message: String) {
        if (loggingEnabled) Log.w(TAG, message)
    }

    fun error(throwable: Throwable, message: String) {
        if (loggingEnabled) Log.e(TAG, message, throwable)
    }
}
