package unnamed

import android.view.View
import android.widget.TextView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub

/**
 * The account activation, opened from the account tab, shows the deposit step as the current
 * one; a first deposit on the platform moves the steps on to trading.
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
