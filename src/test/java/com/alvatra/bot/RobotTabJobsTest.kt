package com.alvatra.bot

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub
import unnamed.AccountCommonFragment
import unnamed.RobotCommonFragment
import unnamed.StrategySelectionFragment
import unnamed.openAccountTab
import unnamed.agreeAndOpenPlatform

/** The Robot tab's jobs beyond the run itself: its sheets, its account part and where they lead. */

/**
 * The strategy card opens the strategies; a strategy's details open its instruction, whose button
 * makes it the robot's strategy: the card shows it, and the next run bets by it.
 */
@RunWith(AppTestRunner::class)
class RobotStrategySheetJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theStrategySheetChangesTheRobotsStrategy() {
        val robot = RobotScreen.open()
        robot.await { robot.text(R.id.strategy_selection_title) == "Optimal" }
        robot.click(R.id.strategy_selection_info_button)
        robot.await { robot.dialogTexts(R.id.strategy_selection_title).any { it.text.toString() == "Fixed amount" } }
        // The conservative card shows its minimum balance, the stand-in config's 10 in the account's USD.
        val conservative = robot.dialogTexts(R.id.strategy_selection_title).first { it.text.toString() == "Conservative" }.card()
        assertEquals("Minimum balance \u202A10 USD", conservative.findViewById<TextView>(R.id.strategy_selection_at_least).text.toString())
        // "Show details" of the fixed amount: its instruction, then its select button.
        val row = robot.dialogTexts(R.id.strategy_selection_title).first { it.text.toString() == "Fixed amount" }.card()
        row.findViewById<View>(R.id.strategy_selection_show_details_frame).performClick()
        robot.await { robot.dialogText("Every bet has the start amount.") }
        robot.await { robot.clickInDialog("Select strategy") }
        robot.await { robot.text(R.id.strategy_selection_title) == "Fixed amount" }
        // A lost bet leaves the next one (and any later one) at the start amount (the optimal
        // strategy would raise it).
        robot.setSwitch(R.id.loss_limit_switch, false)
        robot.start(amount = 25)
        robot.settleOpenBets(win = false)
        robot.await { robot.buys() >= 2 && PlatformStub.openOptions() > 0 }
        assertEquals(25, PlatformStub.openStakes(RobotScreen.EMAIL))
    }

    private fun TextView.card(): View {
        var view: View = this
        while (view !is MaterialCardView) view = view.parent as View
        return view
    }
}

/** The strategy sheet closed by the system's back, which its showing dialog takes: the Robot tab is resumed, and the tabs go on. */
@RunWith(AppTestRunner::class)
class RobotStrategySheetBackJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theStrategySheetClosedByTheSystemsBackLeavesTheRobotTabResumed() {
        val robot = RobotScreen.open()
        robot.click(R.id.strategy_selection_info_button)
        robot.await { robot.dialogTexts(R.id.strategy_selection_title).any { it.text.toString() == "Fixed amount" } }
        val sheet = (robot.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StrategySelectionFragment>().single()
        sheet.requireDialog().onBackPressed()
        robot.await {
            val screen = AppRunner.screen(it)
            !sheet.isAdded && screen is RobotCommonFragment && screen.childFragmentManager.fragments.isNotEmpty() && screen.childFragmentManager.fragments.all { part -> part.isResumed }
        }
        robot.click(R.id.main_account_fragment)
        robot.await { AppRunner.screen(it) is AccountCommonFragment }
    }
}

/**
 * A real account's robot that reaches its maximum profit shows the profit sheet; its button opens
 * the trading history, which lists the finished bet.
 */
@RunWith(AppTestRunner::class)
class RobotTradingHistoryJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theProfitSheetOpensTheHistoryOfTheFinishedBets() {
        // Signed in, the user deposits on the real account, then opens the Robot tab.
        val robot = RobotScreen(openAccountTab(RobotScreen.EMAIL) { PlatformStub.deposit(RobotScreen.EMAIL, 1000.0) })
        robot.click(R.id.main_robot_fragment)
        robot.await { it.findViewById<View>(R.id.real_account_card)?.isShown == true }
        robot.click(R.id.real_account_card)
        robot.await { it.findViewById<View>(R.id.maximum_profit_switch)?.isShown == true && it.findViewById<View>(R.id.maximum_profit_switch).isEnabled }
        robot.setSwitch(R.id.maximum_profit_switch, true)
        robot.setSwitch(R.id.loss_limit_switch, false)
        robot.type(R.id.maximum_profit_value, "1")
        // The real account's start asks for a confirmation first.
        robot.type(R.id.amount_value_edit_text, "25")
        robot.click(R.id.common_action_button)
        robot.await { robot.dialogTexts(R.id.confirm_button).firstOrNull()?.performClick() == true }
        robot.await { PlatformStub.openOptions() > 0 }
        robot.settleOpenBets(win = true)
        robot.await { robot.clickInDialog("Close") }
        robot.await { AppRunner.screen(it) is unnamed.EmptyStateHolder && it.findViewById<View>(R.id.trading_history_list)?.isShown == true }
        val line = (robot.activity.findViewById<android.view.ViewGroup>(R.id.trading_history_list).getChildAt(0) as TextView).text.toString()
        assertTrue(line, " · 25 · +" in line && line.endsWith("Real account"))
    }
}

/** The robot's instruction deeplink (a tapped push or link) opens the Robot tab with the instruction's pages. */
@RunWith(AppTestRunner::class)
class RobotInstructionDeeplinkJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theInstructionDeeplinkOpensTheRobotWithItsInstruction() {
        PlatformStub.start()
        PlatformStub.addAccount(RobotScreen.EMAIL, "secret12")
        val controller = AppRunner.launchSignedIn(PlatformStub.signIn(RobotScreen.EMAIL))
        val robot = RobotScreen(controller.get())
        agreeAndOpenPlatform(robot.activity)
        controller.newIntent(Intent(robot.activity, robot.activity.javaClass)
            .putExtra("branch_data", """{"type":"one_action","action":"open_robot_instruction"}"""))
        // The robot's screen, under the sheet of the instruction's pages.
        robot.await { it.findViewById<View>(R.id.common_action_button)?.isShown == true && robot.dialogTexts(R.id.item_viewpager_title).isNotEmpty() }
    }
}

/**
 * The assets sheet's switch turns the automatic choice off: the user then chooses the asset (with
 * the switch on only the best one can be picked), and the robot's bets stay on it.
 */
@RunWith(AppTestRunner::class)
class RobotManualAssetJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theManualSelectionSwitchKeepsTheChosenAsset() {
        val robot = RobotScreen.open()
        robot.click(R.id.asset_value_layout)
        robot.await { robot.dialogTexts(R.id.asset_name).size > 1 }
        // On (automatic) at first, with ETH/USD (not the best asset) dimmed; a tap turns it off.
        val switch = robot.dialogTexts(R.id.item_switch).single() as CompoundButton
        assertTrue(switch.isChecked)
        fun ethereum() = robot.dialogTexts(R.id.asset_name).single { it.text.toString() == "ETH/USD" }.parent.parent as View
        assertEquals(0.5f, ethereum().alpha)
        switch.performClick()
        robot.await { !switch.isChecked && runBlocking { robot.prefs.manualSelection.first() } && ethereum().alpha == 1f }
        ethereum().performClick()
        robot.await { robot.text(R.id.asset_name) == "ETH/USD" && robot.dialogTexts(R.id.asset_name).isEmpty() }
        // The bets are on the chosen asset (ETH/USD is the stand-in's asset 6), the next ones too.
        robot.start(amount = 25)
        assertEquals(6, PlatformStub.openBets(RobotScreen.EMAIL)[0].asJsonObject.get("asset_id").asInt)
        robot.settleOpenBets(win = true)
        robot.await { robot.buys() >= 2 && PlatformStub.openOptions() > 0 }
        assertEquals(6, PlatformStub.openBets(RobotScreen.EMAIL)[0].asJsonObject.get("asset_id").asInt)
    }
}
