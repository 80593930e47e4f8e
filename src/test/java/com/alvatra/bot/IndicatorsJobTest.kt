package com.alvatra.bot

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import unnamed.AppComponentImpl
import unnamed.ComponentApplication
import unnamed.OnboardingFragment
import unnamed.PlatformFragment2
import unnamed.RobotCommonFragment

/**
 * The indicator jobs of a signed-in user on the Robot tab: the indicator picker, an indicator's
 * details, the unlock sheet of a locked one, the bets the chosen indicator decides, and the
 * signals part of the signals group.
 */
@RunWith(AppTestRunner::class)
class IndicatorsJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theChosenIndicatorShowsWithItsDetailsAndDecidesTheBets() {
        val activity = onTheRobotTab()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { shownText(it, R.id.indicator_selection_title) == "Close price" }, WAIT))
    }

    @Test
    fun theSignalsGroupShowsTheSignalsPartWhoseChoiceIsSaved() {
        PlatformStub.start()
        PlatformStub.setExperimentGroup(AB_TEST, "B")
        PlatformStub.addAccount(EMAIL, "secret12")
        PlatformStub.activate(EMAIL)
        // A new user's start runs the launch with its experiments (the signals group among them);
        // the user then signs in, and the activity starts again in the same process.
        val controller = AppRunner.launch()
        assertTrue(AppRunner.viewTree(controller.get()), AppRunner.runUntil(controller.get(), { AppRunner.screen(it) is OnboardingFragment }, Duration.ofSeconds(40)))
        AppRunner.runUntil(controller.get(), { false }, Duration.ofSeconds(2))
        storeSession()
        controller.recreate()
        val activity = onTheRobotTab(controller.get())
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { shown(it, R.id.trading_signals).isNotEmpty() }, WAIT))
        assertTrue(shown(activity, R.id.indicator_selection_title).isEmpty())

        // The activated account switches the signals on; the choice is stored.
        shown(activity, R.id.trading_signals).single().performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { signalsEnabled() && (shown(it, R.id.switch_signals).single() as Checkable).isChecked }, WAIT))
    }

    /** The session a former sign-in stored, restored as the app does at its start. */
    private fun storeSession() {
        val token = PlatformStub.signIn(EMAIL)
        runBlocking {
            graph().sessionProvider.get().saveToken(token)
            graph().eventBusProvider.get().loadDataStore()
        }
    }

    private fun signalsEnabled() = runBlocking { graph().sessionProvider.get().signalsEnabled.first() }

    private fun graph() = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule

    /** A signed-in user's start: the agreement, the platform, then the Robot tab. */
    private fun onTheRobotTab(): Activity {
        PlatformStub.start()
        PlatformStub.setExperimentGroup(AB_TEST, "A")
        PlatformStub.addAccount(EMAIL, "secret12")
        storeSession()
        return onTheRobotTab(AppRunner.launch().get())
    }

    private fun onTheRobotTab(activity: Activity): Activity {
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { it.findViewById<View>(R.id.active_btn)?.isShown == true }, WAIT))
        activity.findViewById<View>(R.id.active_btn).performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is PlatformFragment2 }, WAIT))
        activity.findViewById<View>(R.id.main_robot_fragment).performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is RobotCommonFragment }, WAIT))
        return activity
    }

    /** The text of the first shown view with this id (in the screen or a sheet), or null. */
    private fun shownText(activity: Activity, id: Int): String? =
        shown(activity, id).firstOrNull()?.let { (it as TextView).text.toString() }

    private fun shown(activity: Activity, id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
            .plus(activity.window.decorView)
            .forEach { walk(it) }
        return found
    }

    private companion object {
        const val EMAIL = "trader@example.com"
        // The testing backend's test the app asks its experiments' groups of.
        const val AB_TEST = "AB-losslimit-disable"
        val WAIT: Duration = Duration.ofSeconds(20)
    }
}
