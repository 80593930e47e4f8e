package unnamed

import android.view.View
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub

/**
 * The account tab, reached through the bottom navigation from a signed-in start, shows the
 * stand-in's account: its id, its balance and, after a first deposit, that it is activated.
 */
@RunWith(AppTestRunner::class)
class AccountJobsTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theAccountTabShowsTheAccount() {
        val email = "trader@example.com"
        val activity = openAccountTab(email) { PlatformStub.deposit(email, 250.0) }
        val id = PlatformStub.account(email)!!.get("id").asLong
        await(activity) { showsText(it, "ID $id") && showsText(it, "$250.00") }
        await(activity) { !it.findViewById<View>(R.id.account_main_info_not_activated_text).isShown }
    }
}
