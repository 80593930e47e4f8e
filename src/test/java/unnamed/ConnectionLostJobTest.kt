package unnamed

import android.view.View
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import java.time.Duration

/**
 * A lost connection to the platform: the no-internet dialog offers to try again, the lock view
 * covers the screen while the app reconnects, and goes once the connection is back.
 */
@RunWith(AppTestRunner::class)
class ConnectionLostJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun aLostConnectionShowsTheLockViewUntilTheConnectionReturns() {
        PlatformStub.start()
        PlatformStub.addAccount("trader@example.com", "secret12")
        val prefs = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule.sessionProvider.get()
        runBlocking { prefs.set(prefs.keys.agreementAccepted, true) }
        val activity = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com")).get()
        val lock = activity.findViewById<View>(R.id.lock_view_with_progress)
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
            { AppRunner.screen(it) is PlatformFragment2 && PlatformStub.receivedActions().isNotEmpty() && lock.visibility == View.GONE }, Duration.ofSeconds(30)))

        PlatformStub.setOffline(true)
        val tryAgain = activity.getString(R.string.try_again_text)
        assertTrue(AppRunner.runUntil(activity, { dialogView(it, tryAgain) != null }, Duration.ofSeconds(60)))
        dialogView(activity, tryAgain)!!.performClick()
        assertTrue(AppRunner.runUntil(activity, { lock.visibility == View.VISIBLE }, Duration.ofSeconds(10)))

        PlatformStub.setOffline(false)
        assertTrue(AppRunner.runUntil(activity, { lock.visibility == View.GONE }, Duration.ofSeconds(60)))
        assertTrue(AppRunner.screen(activity) is PlatformFragment2)
    }
}
