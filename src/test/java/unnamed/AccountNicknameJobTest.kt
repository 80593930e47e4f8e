package unnamed

import android.widget.EditText
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import platformstub.PlatformStub

/**
 * The profile, opened from the account tab, shows the account's e-mail; a nickname typed there
 * reaches the stand-in's user record when the user leaves the profile. The profile's link of a
 * verified user's real account opens the verification (below, in a JVM of its own).
 */
@RunWith(AppTestRunner::class)
class AccountNicknameJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun aNicknameTypedOnTheProfileReachesTheUserRecord() {
        val email = "trader@example.com"
        val activity = openAccountTab(email)
        await(activity) { it.findViewById<android.view.View>(R.id.account_settings_profile_row)?.isShown == true }
        activity.findViewById<android.view.View>(R.id.account_settings_profile_row).performClick()
        await(activity) { AppRunner.screen(it) is ProfileFragment && showsText(it, email) }
        val field = activity.findViewById<EditText>(R.id.profile_nickname_input_edit_text)
        await(activity) { field.isEnabled }
        field.setText("Lucky_Trader")
        activity.onBackPressed()
        await(activity) { PlatformStub.account(email)!!.get("nickname").asString == "Lucky_Trader" }
        await(activity) { AppRunner.screen(it) is AccountCommonFragment && showsText(it, "Lucky_Trader") }
    }

}

@RunWith(AppTestRunner::class)
class AccountVerificationJobTest {
    private val email = "trader@example.com"

    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theProfilesVerificationLinkOpensTheVerification() {
        val base = PlatformStub.start()
        PlatformStub.addAccount(email, "secret12")
        PlatformStub.confirmEmail(email, true)
        val activity = openAccountTab(email)
        // The verification is the real account's: the robot's real account card picks it.
        activity.findViewById<android.view.View>(R.id.main_robot_fragment).performClick()
        await(activity) { it.findViewById<android.view.View>(R.id.real_account_card)?.isShown == true }
        activity.findViewById<android.view.View>(R.id.real_account_card).performClick()
        activity.findViewById<android.view.View>(R.id.main_account_fragment).performClick()
        await(activity) { it.findViewById<android.view.View>(R.id.account_settings_profile_row)?.isShown == true }
        activity.findViewById<android.view.View>(R.id.account_settings_profile_row).performClick()
        await(activity) { AppRunner.screen(it) is ProfileFragment && it.findViewById<android.view.View>(R.id.profile_verification_text).isShown }
        activity.findViewById<android.view.View>(R.id.profile_verification_text).performClick()
        await(activity) {
            AppRunner.screen(it) is AccountVerificationFragmentImpl &&
                views(AppRunner.screen(it)!!.requireView()).filterIsInstance<android.webkit.WebView>().any { w -> shadowOf(w).lastLoadedUrl == base + "verification" }
        }
    }
}
