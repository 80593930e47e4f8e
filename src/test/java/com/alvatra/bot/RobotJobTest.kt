package com.alvatra.bot

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.math.RoundingMode
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platformstub.PlatformStub
import android.webkit.WebView
import java.util.Locale
import kotlin.math.abs
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import unnamed.AccountCommonFragment
import unnamed.AppComponentImpl
import unnamed.AppModule
import unnamed.ComponentApplication
import unnamed.PlatformFragment2
import unnamed.RobotCommonFragment
import unnamed.showsText
import unnamed.agreeAndOpenPlatform

/**
 * The robot job of a signed-in user (a stored session; the app loads the rest itself), through the
 * Robot tab of the bottom navigation: the robot trades on the demo account at the amount typed, its
 * bets settle on the stand-in and the platform's page hears of them, and it stops: by the user
 * (here, after which the account tab shows the account), at the loss limit, or when the balance no
 * longer covers a bet (the classes below, each in a JVM of its own).
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [PageScriptsShadow::class])
class RobotJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theRobotTradesOnTheDemoAccountUntilStopped() {
        val robot = RobotScreen.open()
        // The real account, not activated yet, shows how to unlock it instead of the options.
        robot.click(R.id.real_account_card)
        robot.await {
            it.findViewById<TextView>(R.id.unavailable_trading_text)?.isShown == true && it.findViewById<View>(R.id.realAccountActivationPart).alpha == 1f &&
                it.findViewById<View>(R.id.optionsPart).visibility == View.GONE
        }
        assertEquals("Real account trading is locked", robot.text(R.id.unavailable_trading_text))
        robot.click(R.id.demo_account_card)
        robot.await { it.findViewById<View>(R.id.amount_value_edit_text)?.isShown == true }
        robot.await { (it.findViewById<View>(R.id.demo_account_card).findViewById<CompoundButton>(R.id.account_radio)).isChecked }
        robot.start(amount = 25)
        // Each bet takes the amount typed from the demo balance, and the bot's notification shows
        // the bet open on the stand-in (asset and payout | direction and amount): this one, or a
        // later one once its minute has run out.
        assertEquals(10000.0 - 25 * PlatformStub.openOptions(), robot.demoBalance(), 0.001)
        robot.await { robot.notificationTitles().any { title -> " | " in title && robot.openAmounts().any { it in title } } }
        // The status notifications' channel lets them show.
        val channel = robot.activity.getSystemService(NotificationManager::class.java).getNotificationChannel("bot.trading.112233")
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, channel.importance)
        // The bet wins by the stand-in's rates, and the robot places the next one; the current
        // investment shows the balance and the session's profit (the balance and the stakes still
        // open, less the balance at the start), with a "+" while it is positive, as they are when
        // a later bet has settled too.
        val bets = robot.buys()
        robot.settleOpenBets(win = true)
        robot.await { robot.buys() > bets }
        robot.await {
            val profit = robot.demoBalance() + PlatformStub.openStakes(RobotScreen.EMAIL) - 10000.0
            robot.digits(R.id.investment_balance) == whole(robot.demoBalance()) &&
                robot.digits(R.id.trade_change_text) == whole(abs(profit)) && robot.text(R.id.trade_change_text).startsWith("+") == profit > 0
        }
        // While the bets run, the notification's progress is the share of the bet's time gone: it
        // grows, unless the bet has run out on the stand-in and the robot has placed the next one.
        var gone = 0
        repeat(12) { if (gone !in 1..80) { robot.passTime(5); gone = robot.notificationProgress() } }
        assertTrue("progress $gone", gone in 1..80)
        val placed = robot.buys()
        robot.passTime(1)
        robot.await { robot.notificationProgress() > gone || robot.buys() > placed }
        // The platform's page hears of the robot's bets (it shows them, on the demo account).
        robot.click(R.id.main_platform_fragment)
        robot.await { AppRunner.screen(it) is PlatformFragment2 && robot.pageScripts().any { s -> s.startsWith("show_bet(") && s.endsWith(", \"demo\");") } }
        robot.click(R.id.main_robot_fragment)
        robot.await { AppRunner.screen(it) is RobotCommonFragment && it.findViewById<View>(R.id.stop_the_robot)?.isShown == true }
        // Stopped (after the confirmation), it places no more bets.
        robot.click(R.id.stop_the_robot)
        robot.await { robot.clickInDialog("Stop trading") }
        robot.awaitStopped()
        val stopped = robot.buys()
        robot.passTime(120)
        assertEquals(stopped, robot.buys())
        // The account tab shows the account: its id and its (real) balance on the stand-in.
        robot.click(R.id.main_account_fragment)
        val account = PlatformStub.account(RobotScreen.EMAIL)
        val balance = String.format(Locale.US, "$%.2f", account.get("real_balance").asDouble)
        robot.await { AppRunner.screen(it) is AccountCommonFragment && showsText(it, "ID " + account.get("id").asLong) && robot.text(R.id.account_balance_value_text).contains(balance) }
    }

    /** The amount in whole units, as the robot shows it. */
    private fun whole(amount: Double) = BigDecimal(amount).setScale(0, RoundingMode.HALF_EVEN).toPlainString()
}

/** The loss limit switched on stops the robot at the bet that passes it. */
@RunWith(AppTestRunner::class)
class RobotLossLimitTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theLossLimitStopsTheRobot() {
        val robot = RobotScreen.open(maxEarnDemo = null)
        robot.setSwitch(R.id.loss_limit_switch, true)
        robot.await { robot.text(R.id.loss_limit_value) == "20" }
        // The user types a limit of 10 and taps elsewhere: the field keeps it, and it is the limit.
        robot.type(R.id.loss_limit_value, "10")
        robot.activity.findViewById<View>(R.id.loss_limit_value).clearFocus()
        robot.await { robot.text(R.id.loss_limit_value) == "10" && runBlocking { robot.prefs.demoLossLimit.first() } == 10L }
        robot.start(amount = 25)
        // A lost bet of 25 is past the loss limit of 10.
        robot.settleOpenBets(win = false)
        robot.awaitStopped()
        assertEquals(1, robot.buys())
        assertEquals(9975.0, robot.demoBalance(), 0.001)
    }
}

/** A bet the balance no longer covers stops the robot with the insufficient-funds dialog. */
@RunWith(AppTestRunner::class)
class RobotInsufficientFundsTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun aBetAboveTheBalanceShowsTheInsufficientFundsDialog() {
        val robot = RobotScreen.open(demoBalance = 30.0)
        robot.setSwitch(R.id.loss_limit_switch, false)
        robot.start(amount = 25)
        // Lost, the bet leaves 5 of the balance, less than the next bet.
        robot.settleOpenBets(win = false)
        robot.await { robot.dialogText("Top the demo balance up to") }
        robot.awaitStopped()
        assertEquals(1, robot.buys())
    }
}

/** The options' time and the assets part open their sheets; what is chosen in them is the robot's. */
@RunWith(AppTestRunner::class)
class RobotSheetsTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theTimeAndAssetSheetsChooseTheRobotsTimeAndAsset() {
        val robot = RobotScreen.open()
        val time = robot.text(R.id.time_value)
        robot.click(R.id.time_value_container)
        robot.await { robot.dialogTexts(R.id.time_item_title).size > 1 }
        val otherTime = robot.dialogTexts(R.id.time_item_title).first { it.text.toString() != time }
        (otherTime.parent.parent as View).performClick()
        robot.await { robot.text(R.id.time_value) != time }
        val asset = robot.text(R.id.asset_name)
        robot.click(R.id.asset_value_layout)
        robot.await { robot.dialogTexts(R.id.asset_name).size > 1 }
        // With the automatic choice on, only the best asset can be picked: the switch turns it off.
        robot.dialogTexts(R.id.item_switch).single().performClick()
        fun otherAssets() = robot.dialogTexts(R.id.asset_name).filter { it.text.toString() != asset && (it.parent.parent as View).alpha == 1f }
        robot.await { otherAssets().isNotEmpty() }
        val otherAsset = otherAssets().first()
        val chosen = otherAsset.text.toString()
        (otherAsset.parent.parent as View).performClick()
        robot.await { robot.text(R.id.asset_name) == chosen && robot.dialogTexts(R.id.asset_name).isEmpty() }
    }
}

/** The robot screen of a signed-in user, reached through the bottom navigation, and what a user does on it. */
internal class RobotScreen(val activity: Activity) {
    companion object {
        const val EMAIL = "trader@example.com"

        private val graph: AppModule
            get() = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule

        /** A signed-in start, as LaunchSignedInTest makes it, then the Robot tab. */
        /** maxEarnDemo: the demo account's maximum profit (the config's demo earn cap), else the config's. */
        fun open(demoBalance: Double = 10000.0, maxEarnDemo: Int? = 1000): RobotScreen {
            PlatformStub.start()
            PlatformStub.setDemoBalance(demoBalance)
            if (maxEarnDemo != null) PlatformStub.configField("max_earn_demo", maxEarnDemo)
            PlatformStub.addAccount(EMAIL, "secret12")
            val robot = RobotScreen(AppRunner.launchSignedIn(PlatformStub.signIn(EMAIL)).get())
            agreeAndOpenPlatform(robot.activity)
            robot.click(R.id.main_robot_fragment)
            robot.await { AppRunner.screen(it) is RobotCommonFragment && it.findViewById<View>(R.id.common_action_button)?.isShown == true }
            return robot
        }
    }

    /** The demo account, the amount typed, and start. */
    fun start(amount: Int) {
        activity.findViewById<EditText>(R.id.amount_value_edit_text).setText(amount.toString())
        // The app stores the amount typed (in the background) before a user's tap on start comes.
        await { runBlocking { prefs.demoAmount.first() } == amount.toLong() }
        click(R.id.common_action_button)
        await { PlatformStub.openOptions() > 0 }
        assertEquals("DEMO", graph.eventBusProvider.get().accountState.value?.accountTypeName)
    }

    /** Types text into the field, as a user does once the field has the focus. */
    fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id).apply { requestFocus(); setText(text) }
        AppRunner.runUntil(activity, { false }, Duration.ofMillis(500))
    }

    /** The app's settings, to read what a switch stored. */
    val prefs get() = graph.sessionProvider.get()

    fun awaitStopped() = await { !graph.webBridgeProvider.get().isRunning.value && text(R.id.common_action_button) == "Start trading" }

    /** Moves the rates of the open bets' assets so that they win (or lose), and lets them expire. */
    fun settleOpenBets(win: Boolean) {
        // The app counts the bet down once it has seen it open; only then do its rates move and its time run out.
        await { it.findViewById<TextView>(R.id.timer)?.text?.toString().let { t -> !t.isNullOrEmpty() && t != "00:00" } }
        for (bet in PlatformStub.openBets(EMAIL)) {
            val option = bet.asJsonObject
            val asset = option.get("asset_id").asInt
            val up = (option.get("type").asString == "call") == win
            PlatformStub.shiftRate(asset, PlatformStub.currentRate(asset) * 0.05 * (if (up) 1 else -1))
        }
        passTime(120)
    }

    /** Time passes on the stand-in (its bets expire) and in the app (its bet timers run out). */
    fun passTime(seconds: Long) {
        PlatformStub.advanceClock(seconds)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        AppRunner.runUntil(activity, { false }, Duration.ofSeconds(2))
    }

    /** The titles of the notifications the app shows. */
    fun notificationTitles(): List<String> =
        shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
            .mapNotNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() }

    /** The progress (of 100) of the notification that shows a bet. */
    fun notificationProgress(): Int = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        .filter { " | " in it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        .maxOfOrNull { it.extras.getInt(Notification.EXTRA_PROGRESS) } ?: 0

    fun demoBalance() = PlatformStub.account(EMAIL).get("demo_balance").asDouble

    /** The amounts of the bets open on the stand-in, as text. */
    fun openAmounts() = PlatformStub.openBets(EMAIL).map { it.asJsonObject.get("amount").asString }

    /** The scripts the app has run in the platform's page. */
    fun pageScripts(): List<String> = Shadow.extract<PageScriptsShadow>(activity.findViewById<WebView>(R.id.platform_web_view)).scripts

    fun buys() = PlatformStub.receivedActions().count { it.endsWith("/buyOption") }

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    fun setSwitch(id: Int, on: Boolean) {
        activity.findViewById<CompoundButton>(id).isChecked = on
        AppRunner.runUntil(activity, { false }, Duration.ofMillis(500))
    }

    fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    fun digits(id: Int) = text(id).filter { it.isDigit() }

    /** Clicks the button with this text in a dialog the activity shows; false while there is none. */
    fun clickInDialog(text: String): Boolean {
        val button = dialogViews().firstNotNullOfOrNull { find(it) { v -> v.text.toString() == text } } ?: return false
        button.performClick()
        return true
    }

    /** Whether a dialog the activity shows has a text that starts so. */
    fun dialogText(start: String) = dialogViews().any { find(it) { v -> v.text.toString().startsWith(start) } != null }

    /** The shown text views with this id in the dialogs the activity shows. */
    fun dialogTexts(id: Int): List<TextView> {
        val found = mutableListOf<TextView>()
        fun collect(view: View) {
            if (view is TextView && view.id == id && view.isShown) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        dialogViews().forEach { collect(it) }
        return found
    }

    /** The views of the dialogs shown, by the activity or by a screen of it (the robot's dialogs). */
    private fun dialogViews(): List<View> {
        fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }
        return fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView ?: it.view }
    }

    private fun find(view: View, match: (TextView) -> Boolean): TextView? {
        if (view is TextView && view.isShown && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    fun await(condition: (Activity) -> Boolean) {
        if (!AppRunner.runUntil(activity, { condition(it) }, Duration.ofSeconds(30))) {
            val trader = graph.webBridgeProvider.get()
            throw AssertionError("trader running=" + trader.isRunning.value + " status=" + trader.isTradingActiveFlow.value +
                " open=" + PlatformStub.openOptions() + " actions=" + PlatformStub.receivedActions() + "\n" + AppRunner.viewTree(activity))
        }
    }
}
