package com.alvatra.bot

import android.app.Activity
import android.view.View
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import unnamed.AppComponentImpl
import unnamed.ComponentApplication
import unnamed.PlatformFragment2
import unnamed.RobotCommonFragment

/**
 * The robot job of a signed-in user: the Robot tab of the bottom navigation opens the robot screen.
 */
@RunWith(AppTestRunner::class)
class RobotJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theRobotTabOpensTheRobotScreen() {
        val activity = signedInOnThePlatform()
        activity.findViewById<View>(R.id.main_robot_fragment).performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
            { AppRunner.screen(it) is RobotCommonFragment && it.findViewById<View>(R.id.common_action_button)?.isShown == true },
            Duration.ofSeconds(20)))
    }

    /** Starts the app with a stored session, as LaunchSignedInTest does, and accepts the agreement. */
    private fun signedInOnThePlatform(): Activity {
        PlatformStub.start()
        PlatformStub.addAccount(EMAIL, "secret12")
        val token = PlatformStub.signIn(EMAIL)
        val graph = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule
        runBlocking {
            graph.sessionProvider.get().saveToken(token)
            graph.eventBusProvider.get().loadDataStore()
        }
        val activity = AppRunner.launch().get()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
            { it.findViewById<View>(R.id.active_btn)?.isShown == true }, Duration.ofSeconds(20)))
        activity.findViewById<View>(R.id.active_btn).performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity,
            { AppRunner.screen(it) is PlatformFragment2 }, Duration.ofSeconds(10)))
        return activity
    }

    private companion object {
        const val EMAIL = "trader@example.com"
    }
}
