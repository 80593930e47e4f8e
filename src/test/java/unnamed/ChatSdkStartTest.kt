package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The support chat as the app starts it (ChatSdk.init, setConfig, ChatInitializer.init), offline:
 * nothing throws, the user reaches the chat's storage, and requests are routed by their "url" tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatSdkStartTest {

    @Test
    fun startsOfflineAndKeepsItsState() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        ChatSdk.init(context, "widget-1")
        ChatSdk.setConfig(
            ChatConfig(R.drawable.bg_jivosdk_appbar, false, R.string.chat_title_placeholder_bot,
                R.string.chat_subtitle_placeholder_bot, R.string.welcome_message_placeholder_bot,
                { context.packageManager.getLaunchIntentForPackage(context.packageName) },
                R.string.offline_message_placeholder_bot)
        )
        assertEquals("widget-1", ChatSdk.storage.getWidgetId())
        assertEquals(R.string.offline_message_placeholder_bot, ChatSdk.config.offlineMessageRes)

        // The app's user reaches the chat.
        val keys = Keys()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
            context.preferencesDataStoreFile("chat_start_test")
        }
        store.edit { it[keys.userName] = "trader"; it[keys.userId] = 42L }
        val initializer = ChatInitializer(RobotPreferencesManager(store, keys))
        initializer.init()
        ForceSendClientInfoAction(initializer).invoke()
        assertEquals("trader", ChatSdk.storage.getClientName())
        assertEquals("42", ChatSdk.storage.getClientDescription())
    }

    @Test
    fun routesRequestsByTheirTag() {
        val context = RuntimeEnvironment.getApplication()
        ChatSdk.init(context, "widget-2")
        ChatSdk.storage.preferences.edit().putString("chatserverHost", "node.chat.example:8443").commit()
        val captured = mutableListOf<Request>()
        val client = ChatSdk.httpClient.newBuilder()
            .addInterceptor { chain ->
                captured += chain.request()
                okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(200).message("OK").body("{}".toResponseBody(null)).build()
            }.build()
        client.newCall(Request.Builder().url("https://fensanix.com/config/w").header("url", "sdk").build()).execute()
        client.newCall(Request.Builder().url("https://fensanix.com/client/1/w/device").header("url", "node").build()).execute()
        // The tag picks the host (the chat server's for "node") and is dropped; the path stays.
        assertEquals("sdk.fensanix.com", captured[0].url.host)
        assertEquals(null, captured[0].header("url"))
        assertEquals("https://node.chat.example:8443/client/1/w/device", captured[1].url.toString())
    }
}
