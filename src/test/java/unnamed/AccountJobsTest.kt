package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import java.time.Duration

/**
 * The account jobs from a signed-in start: the bottom navigation's account tab and the screens it
 * opens, driven by their views against the platform's stand-in.
 */
@RunWith(AppTestRunner::class)
class AccountJobsTest {
    private val email = "trader@example.com"
    private var userId = 0L

    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theAccountTabShowsTheAccount() {
        val activity = openAccountTab()
        await(activity) { showsText(it, userId.toString()) }
    }

    /**
     * Starts signed in, accepts the user agreement and opens the account tab. A signed-in start
     * neither connects the platform socket nor loads the account yet, so they are loaded as the
     * launch loads them: the config, the socket, the platform profile and our server's record.
     */
    private fun openAccountTab(): Activity {
        PlatformStub.start()
        userId = PlatformStub.addAccount(email, "secret12")
        val token = PlatformStub.signIn(email)
        val graph = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule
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
            api.getProfile()
            api.getUserData(UserDataRequest(userId))
        }
        await(activity) { AppRunner.screen(it) is LicenseAgreementFragment }
        AppRunner.screen(activity).requireView().findViewById<View>(R.id.active_btn).performClick()
        await(activity) { AppRunner.screen(it) is PlatformFragment2 }
        activity.findViewById<View>(R.id.main_account_fragment).performClick()
        await(activity) { AppRunner.screen(it) is AccountCommonFragment }
        return activity
    }

    /** Runs block off the main thread while this (the main) thread runs the main looper. */
    private fun <T> pumping(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { withTimeout(60_000) { block() } }
        val end = System.currentTimeMillis() + 65_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return runBlocking { result.await() }
    }

    private fun await(activity: Activity, seconds: Long = 20, condition: (Activity) -> Boolean) =
        assertTrue(AppRunner.viewTree(activity) + PlatformStub.receivedActions(), AppRunner.runUntil(activity, { condition(it) }, Duration.ofSeconds(seconds)))

    private fun showsText(activity: Activity, text: String) = find(activity.window.decorView, text)

    private fun find(view: View, text: String): Boolean = view.isShown && (
        (view is TextView && view.text.contains(text)) ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it), text) }))
}
