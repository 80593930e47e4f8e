package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub

/**
 * The account activation, opened from the account tab, shows the deposit step as the current
 * one; a first deposit on the platform moves the steps on to trading. A story card of the
 * activation opens the stories at its group (below, in a JVM of its own).
 */
@RunWith(AppTestRunner::class)
class AccountActivationJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theActivationStepsFollowADeposit() {
        val email = "trader@example.com"
        val activity = openAccountTab(email)
        // The activation's deposit amount needs the account's currency, which the profile brings.
        await(activity) { showsText(it, "$0.00") }
        activity.findViewById<View>(R.id.account_main_info_activate_button).performClick()
        await(activity) { AppRunner.screen(it) is ActivationFragment && stepNumbersShown(it) == listOf("2", "3") }
        PlatformStub.deposit(email, 250.0)
        await(activity, 40) { stepNumbersShown(it) == listOf("3") }
    }

    /** The numbers of the top steps that show (a done step shows its icon instead). */
    private fun stepNumbersShown(activity: android.app.Activity): List<String> {
        val screen = AppRunner.screen(activity)?.view ?: return emptyList()
        return views(screen).filter { it.id == R.id.activation_top_steps_step_number && it.isShown }.map { (it as TextView).text.toString() }
    }
}

@RunWith(AppTestRunner::class)
class ActivationStoriesJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun aStoryOfTheActivationOpensTheStories() {
        val activity = openAccountTab("trader@example.com")
        await(activity) { it.findViewById<View>(R.id.account_main_info_activate_button)?.isShown == true }
        activity.findViewById<View>(R.id.account_main_info_activate_button).performClick()
        await(activity) { AppRunner.screen(it) is ActivationFragment && storyCards(it).isNotEmpty() }
        // The second card (trading on the real account) plays its group first.
        storyCards(activity)[1].performClick()
        await(activity) { AppRunner.screen(it) is FullStoriesFragment && showsText(it, it.getString(R.string.stories_tittle_2_1_text)) }
    }

    private fun storyCards(activity: android.app.Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.activation_big_stories_recycler) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }
    }
}
