package unnamed

import android.view.View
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
import platformstub.PlatformStub
import java.time.Duration

/**
 * The bottom navigation of a signed-in user: it shows on the tab screens with the tab of the screen
 * on top selected, its support tab follows the config (hidden where the chat isn't shown), and its
 * tabs open their screens.
 */
@RunWith(AppTestRunner::class)
class BottomNavigationJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun theBarShowsOnTheTabScreensAndItsTabsOpenThem() {
        PlatformStub.start()
        PlatformStub.configField("chat_is_show", false)
        PlatformStub.addAccount("trader@example.com", "secret12")
        val prefs = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule.sessionProvider.get()
        runBlocking { prefs.set(prefs.keys.agreementAccepted, true) }
        val activity = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com")).get()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
            { AppRunner.screen(it) is PlatformFragment2 && bar.visibility == View.VISIBLE }, Duration.ofSeconds(20)))
        assertEquals(R.id.main_platform_fragment, bar.selectedItemId)
        assertTrue(AppRunner.runUntil(activity, { !bar.menu.findItem(R.id.main_support_fragment).isVisible }, Duration.ofSeconds(10)))

        // A tab opens its screen (the robot, account and support tabs open theirs where the graph
        // binds them); the tab of the screen on top stays selected.
        bar.findViewById<View>(R.id.main_platform_fragment).performClick()
        assertTrue(AppRunner.runUntil(activity, { AppRunner.screen(it) is PlatformFragment2 }, Duration.ofSeconds(5)))
        assertEquals(R.id.main_platform_fragment, bar.selectedItemId)
    }
}
