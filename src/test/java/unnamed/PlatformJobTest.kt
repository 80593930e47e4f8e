package unnamed

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platformstub.PlatformStub
import java.time.Duration

/**
 * A signed-in user's platform: the page loads from the config's domain (the stand-in), the bottom
 * navigation shows on it, and switching to the real account reaches the stand-in (setContext) and
 * the page.
 */
@RunWith(AppTestRunner::class)
class PlatformJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun theSignedInPlatformLoadsFromTheConfigAndTheRealAccountReachesTheStandIn() {
        val base = PlatformStub.start()
        PlatformStub.addAccount("trader@example.com", "secret12")
        val activity = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com")).get()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is LicenseAgreementFragment }, Duration.ofSeconds(20)))
        AppRunner.screen(activity)!!.requireView().findViewById<View>(R.id.active_btn).performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is PlatformFragment2 }, Duration.ofSeconds(10)))
        val page = activity.findViewById<WebView>(R.id.platform_web_view)
        assertTrue(AppRunner.runUntil(activity, { shadowOf(page).lastLoadedUrl == base }, Duration.ofSeconds(20)))
        assertTrue(CookieManager.getInstance().getCookie(base).orEmpty().contains("token="))
        assertTrue(shadowOf(page).getJavascriptInterface("Android") is PlatformFragment2)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertTrue(AppRunner.runUntil(activity, { bar.visibility == View.VISIBLE }, Duration.ofSeconds(5)))
        assertEquals(R.id.main_platform_fragment, bar.selectedItemId)

        // Once the session has loaded on the platform's socket (the switch follows changes from
        // then on), the account switch stores the trading mode (the robot's and account's switches do so).
        assertTrue(AppRunner.runUntil(activity, { PlatformStub.receivedActions().isNotEmpty() }, Duration.ofSeconds(20)))
        val graph = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule
        runBlocking { graph.sessionProvider.get().setTradingMode(TradingMode.REAL) }
        val switched = AppRunner.runUntil(activity, { PlatformStub.account("trader@example.com")!!["context"].asString == "real" }, Duration.ofSeconds(20))
        assertTrue(PlatformStub.receivedActions().toString(), switched)
        assertTrue(AppRunner.runUntil(activity, { shadowOf(page).lastEvaluatedJavascript == "balance_switch(\"real\");" }, Duration.ofSeconds(10)))
    }
}
