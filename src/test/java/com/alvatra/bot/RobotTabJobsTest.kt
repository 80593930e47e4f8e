package com.alvatra.bot

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub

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
        // "Show details" of the fixed amount: its instruction, then its select button.
        val row = robot.dialogTexts(R.id.strategy_selection_title).first { it.text.toString() == "Fixed amount" }.card()
        row.findViewById<View>(R.id.strategy_selection_show_details_frame).performClick()
        robot.await { robot.dialogText("Every bet has the start amount.") }
        robot.await { robot.clickInDialog("Select strategy") }
        robot.await { robot.text(R.id.strategy_selection_title) == "Fixed amount" }
        // A lost bet leaves the next one at the start amount (the optimal strategy would raise it).
        robot.setSwitch(R.id.loss_limit_switch, false)
        robot.start(amount = 25)
        robot.settleOpenBets(win = false)
        robot.await { robot.buys() == 2 && PlatformStub.openOptions() > 0 }
        assertEquals(25, PlatformStub.openStakes(RobotScreen.EMAIL))
    }

    private fun TextView.card(): View {
        var view: View = this
        while (view !is MaterialCardView) view = view.parent as View
        return view
    }
}
