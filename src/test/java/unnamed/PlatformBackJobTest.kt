package unnamed

import android.view.View
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import platformstub.PlatformStub
import java.time.Duration

/**
 * The back key on the signed-in platform: while the page has a page to go back to, the page steps
 * back (the platform's back navigation, which CoroutineLauncher starts) and the platform stays.
 */
@RunWith(AppTestRunner::class)
class PlatformBackJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun theBackKeyStepsBackInThePlatformPage() {
        val base = PlatformStub.start()
        PlatformStub.addAccount("trader@example.com", "secret12")
        val activity = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com")).get() as ComponentActivity
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is LicenseAgreementFragment }, Duration.ofSeconds(20)))
        AppRunner.screen(activity)!!.requireView().findViewById<View>(R.id.active_btn).performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is PlatformFragment2 }, Duration.ofSeconds(10)))
        val page = activity.findViewById<WebView>(R.id.platform_web_view)
        assertTrue(AppRunner.runUntil(activity, { shadowOf(page).lastLoadedUrl == base }, Duration.ofSeconds(20)))

        // The user follows a link of the page (Robolectric's web view keeps no history of its own
        // loads, so the page goes in first), then presses back.
        shadowOf(page).pushEntryToHistory(base)
        shadowOf(page).pushEntryToHistory(base + "deposit")
        val before = shadowOf(page).goBackInvocations
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppRunner.runUntil(activity, { shadowOf(page).goBackInvocations == before + 1 }, Duration.ofSeconds(5)))
        assertTrue(AppRunner.viewTree(activity), AppRunner.screen(activity) is PlatformFragment2 && page.isAttachedToWindow)
    }
}
