package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub

/**
 * The Support tab's FAQ: each section lists its entries, a tapped entry opens its sheet, and the
 * activation entry's sheet offers the activation to an account not activated yet.
 */
@RunWith(AppTestRunner::class)
class SupportFaqJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theActivationEntryOpensTheActivation() {
        val activity = openAccountTab("trader@example.com")
        activity.findViewById<View>(R.id.main_support_fragment).performClick()
        await(activity) { AppRunner.screen(it) is ViewModelFragment && showsText(it, "How does the robot trade?") }
        assertEquals(
            listOf(listOf("How to activate my account"), listOf("How do I deposit?"), listOf("How does the robot trade?"), listOf("What is the demo account?")),
            listOf(R.id.faq_part_account_item_placeholder, R.id.faq_part_deposit_withdraw_item_placeholder, R.id.faq_part_robots_item_placeholder, R.id.faq_part_trading_item_placeholder)
                .map { section -> texts(activity.findViewById(section)) },
        )

        // Another entry's sheet has its answer and no button.
        row(activity, "How do I deposit?").performClick()
        await(activity) { sheetShows(it, "Open the Account tab and tap Deposit.") }
        assertEquals(View.GONE, sheet(activity)!!.requireView().findViewById<View>(R.id.button).visibility)
        sheet(activity)!!.dialog!!.cancel()
        await(activity) { sheet(it) == null }

        row(activity, "How to activate my account").performClick()
        await(activity) { sheetShows(it, "Make a first deposit on the real account.") && sheet(it)!!.requireView().findViewById<View>(R.id.button).isShown }
        sheet(activity)!!.requireView().findViewById<View>(R.id.button).performClick()
        await(activity) { AppRunner.screen(it) is ActivationFragment && sheet(it) == null }
    }
}

/** An entry's sheet closed by a tap outside it (its dialog cancelled): the Support tab is resumed, and the tabs go on. */
@RunWith(AppTestRunner::class)
class SupportFaqSheetCancelJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theEntrySheetClosedByATapOutsideLeavesTheTabsGoingOn() {
        val activity = openAccountTab("trader@example.com")
        activity.findViewById<View>(R.id.main_support_fragment).performClick()
        await(activity) { AppRunner.screen(it) is ViewModelFragment && showsText(it, "How do I deposit?") }
        val support = AppRunner.screen(activity)
        row(activity, "How do I deposit?").performClick()
        await(activity) { sheetShows(it, "Open the Account tab and tap Deposit.") }
        sheet(activity)!!.dialog!!.cancel()
        await(activity) { sheet(it) == null && AppRunner.screen(it) === support }
        activity.findViewById<View>(R.id.main_account_fragment).performClick()
        await(activity) { AppRunner.screen(it) is AccountCommonFragment }
    }
}

private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

private fun row(activity: Activity, text: String): View =
    views(activity.window.decorView).first { it.id == R.id.faq_item_text && (it as TextView).text == text }.parent as View

private fun sheet(activity: Activity) =
    (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BottomSheetSupportItem>().firstOrNull { it.isAdded && it.view != null }

private fun sheetShows(activity: Activity, text: String) =
    sheet(activity)?.view?.let { view -> texts(view).any { text in it } } == true
