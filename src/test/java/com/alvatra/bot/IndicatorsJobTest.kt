package com.alvatra.bot

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.card.MaterialCardView
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import unnamed.AppComponentImpl
import unnamed.ComponentApplication
import unnamed.OnboardingV4Fragment
import unnamed.RobotCommonFragment
import unnamed.SignalType
import unnamed.agreeAndOpenPlatform
import unnamed.getIndicatorType

/**
 * The indicator job of a signed-in user on the Robot tab: the robot's indicator part opens the
 * picker, an indicator's details select it, the part shows it, and the robot's bets follow what it
 * computes on the stand-in's rates. (The locked indicator and the signals group are the classes
 * below, each in a JVM of its own.)
 */
@RunWith(AppTestRunner::class)
class IndicatorsJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theChosenIndicatorShowsWithItsDetailsAndDecidesTheBets() {
        val robot = IndicatorScreens.onTheRobotTab()
        robot.await { robot.titles() == listOf("Close price") }

        // The part opens the picker; RSI's details select it, and the part shows it.
        robot.card("Close price").performClick()
        robot.await { "RSI" in robot.titles() }
        robot.card("RSI").findViewById<View>(R.id.indicator_show_details).performClick()
        robot.await { "RSI" in robot.texts(R.id.title) }
        assertTrue(robot.activity.getString(R.string.indicator_rsi_description) in robot.texts(R.id.subtitle))
        robot.shown(R.id.indicator_details_selection_button).single().performClick()
        robot.await { robot.titles() == listOf("RSI") }

        // The rates jump up: RSI reads the asset as overbought, so the robot's first bet is a put.
        for (asset in 1..8) PlatformStub.shiftRate(asset, PlatformStub.currentRate(asset) * 0.05)
        robot.shown(R.id.common_action_button).single().performClick()
        robot.await { PlatformStub.openBets(IndicatorScreens.EMAIL).size() > 0 }
        assertEquals("put", PlatformStub.openBets(IndicatorScreens.EMAIL)[0].asJsonObject.get("type").asString)
    }
}

/** A locked indicator chosen in the picker shows the sheet that offers to unlock it. */
@RunWith(AppTestRunner::class)
class LockedIndicatorJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun aLockedIndicatorShowsItsUnlockSheet() {
        val robot = IndicatorScreens.onTheRobotTab()
        robot.await { robot.titles() == listOf("Close price") }
        robot.card("Close price").performClick()
        robot.await { robot.texts(R.id.indicator_selection_title).contains("RSI") }
        robot.tab("Oscillators").performClick()
        robot.await { "Rate of change" in robot.titles() }
        robot.card("Rate of change").performClick()
        robot.await { robot.activity.getString(R.string.unlock_all_indicators_title) in robot.texts(R.id.title) }
        assertEquals("close_price", runBlocking { IndicatorScreens.graph.sessionProvider.get().selectedIndicatorIdFlow.first() })
    }
}

/** In the signals group the robot's indicator part is the signals part, and its switch is saved. */
@RunWith(AppTestRunner::class)
class SignalsJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theSignalsGroupShowsTheSignalsPartInsteadOfTheIndicator() {
        PlatformStub.start()
        PlatformStub.setExperimentGroup(IndicatorScreens.AB_TEST, "B")
        PlatformStub.addAccount(IndicatorScreens.EMAIL, "secret12")
        PlatformStub.activate(IndicatorScreens.EMAIL)
        // A new user's start runs the launch with its experiments (the signals group among them);
        // the user then signs in, closes the app and opens it again in the same process.
        val first = AppRunner.launch()
        IndicatorScreens(first.get()).await { AppRunner.screen(it) is OnboardingV4Fragment && IndicatorScreens.graph.pluginProvider.get().getIndicatorType() == SignalType.Signals }
        first.pause().stop().destroy()
        val robot = IndicatorScreens.onTheRobotTab(AppRunner.launchSignedIn(PlatformStub.signIn(IndicatorScreens.EMAIL)).get())
        // The signed-in start reads the user's record on the bot backend (activated), as the launch does.
        val appData = IndicatorScreens.graph.eventBusProvider.get()
        robot.await { robot.shown(R.id.trading_signals).isNotEmpty() && appData.serverUserState.value?.hasDeposit == true }
        assertTrue(robot.titles().isEmpty())

        // The activated account may trade by signals: a tap on the card switches them on and saves it.
        robot.shown(R.id.trading_signals).single().performClick()
        robot.await { (robot.shown(R.id.switch_signals).single() as CompoundButton).isChecked }
        assertEquals(true, runBlocking { IndicatorScreens.graph.sessionProvider.get().signalsEnabled.first() })
    }
}

/** The Robot tab of a signed-in user, reached through the bottom navigation, and its views with the sheets over it. */
private class IndicatorScreens(val activity: Activity) {
    companion object {
        const val EMAIL = "trader@example.com"
        // The testing backend's test the app asks its experiments' groups of.
        const val AB_TEST = "AB-losslimit-disable"

        val graph get() = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule

        /** A signed-in user's start in the indicators group. */
        fun onTheRobotTab(): IndicatorScreens {
            PlatformStub.start()
            PlatformStub.setExperimentGroup(AB_TEST, "A")
            PlatformStub.addAccount(EMAIL, "secret12")
            return onTheRobotTab(AppRunner.launchSignedIn(PlatformStub.signIn(EMAIL)).get())
        }

        /** The agreement, the platform, then the Robot tab. */
        fun onTheRobotTab(activity: Activity): IndicatorScreens {
            val robot = IndicatorScreens(activity)
            agreeAndOpenPlatform(activity)
            activity.findViewById<View>(R.id.main_robot_fragment).performClick()
            robot.await { AppRunner.screen(it) is RobotCommonFragment }
            return robot
        }
    }

    /** The titles of the indicator cards shown (the robot's part, or the picker's page). */
    fun titles() = texts(R.id.indicator_selection_title)

    /** The card of the shown indicator with this title. */
    fun card(title: String): View {
        var view: View = shown(R.id.indicator_selection_title).single { (it as TextView).text.toString() == title }
        while (view !is MaterialCardView) view = view.parent as View
        return view
    }

    /** The picker's tab with this title. */
    fun tab(title: String): View = sheetViews().firstNotNullOf { find(it) { v -> v is TextView && v.text.toString() == title } }.parent as View

    fun texts(id: Int) = shown(id).map { (it as TextView).text.toString() }

    /** The shown views with this id, in the screen and in the sheets over it. */
    fun shown(id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (sheetViews() + activity.window.decorView).forEach { walk(it) }
        return found
    }

    private fun sheetViews(): List<View> = (activity as FragmentActivity).supportFragmentManager.fragments
        .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.isShown && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    fun await(condition: (Activity) -> Boolean) {
        if (!AppRunner.runUntil(activity, { condition(it) }, Duration.ofSeconds(30))) {
            val sheets = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.javaClass.simpleName }
            throw AssertionError("sheets=" + sheets + " bets=" + PlatformStub.openBets(EMAIL) + "\n" + AppRunner.viewTree(activity))
        }
    }
}
