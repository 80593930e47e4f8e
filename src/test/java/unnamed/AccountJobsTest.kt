package unnamed

import android.view.View
import android.webkit.WebView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import platformstub.PlatformStub

private const val email = "trader@example.com"

/**
 * The account tab, reached through the bottom navigation from a signed-in start, shows the
 * stand-in's account: its id, its balance and, after a first deposit, that it is activated. Its
 * parts lead on (the classes below, each in a JVM of its own, as the app keeps its session for the
 * process): the withdraw of a verified user to the withdraw page, the settings row to the
 * settings, and the deposit of a user our server doesn't know to the re-registration.
 */
@RunWith(AppTestRunner::class)
class AccountJobsTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theAccountTabShowsTheAccount() {
        val activity = openAccountTab(email) { PlatformStub.deposit(email, 250.0) }
        val id = PlatformStub.account(email)!!.get("id").asLong
        await(activity) { showsText(it, "ID $id") && showsText(it, "$250.00") }
        await(activity) { !it.findViewById<View>(R.id.account_main_info_not_activated_text).isShown }
    }
}

@RunWith(AppTestRunner::class)
class AccountWithdrawJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun aVerifiedUsersWithdrawOpensTheWithdrawPage() {
        val base = PlatformStub.start()
        PlatformStub.addAccount(email, "secret12")
        PlatformStub.confirmEmail(email, true)
        val activity = openAccountTab(email)
        tap(activity, R.id.account_balance_withdraw_button)
        await(activity) { AppRunner.screen(it) is WithdrawFragment && loadedUrl(it) == base + "withdraw" }
    }
}

@RunWith(AppTestRunner::class)
class AccountSettingsJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theSettingsRowOpensTheSettings() {
        val activity = openAccountTab(email)
        tap(activity, R.id.account_settings_settings_row)
        await(activity) { AppRunner.screen(it) is SettingsFragment }
    }
}

@RunWith(AppTestRunner::class)
class AccountReRegistrationJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theDepositOfAUserOurServerDoesNotKnowOpensTheReRegistration() {
        PlatformStub.start()
        PlatformStub.addAccount(email, "secret12")
        PlatformStub.unknownToBot(email)
        val activity = openAccountTab(email)
        tap(activity, R.id.account_balance_deposit_button)
        await(activity) { AppRunner.screen(it) is ViewModelFragmentDelegate }
    }
}

private fun tap(activity: android.app.Activity, id: Int) {
    await(activity) { it.findViewById<View>(id)?.isShown == true }
    activity.findViewById<View>(id).performClick()
}

/** The address the screen's web view was last asked to load. */
fun loadedUrl(activity: android.app.Activity): String? =
    AppRunner.screen(activity)?.view?.let { views(it) }?.filterIsInstance<WebView>()?.firstOrNull()?.let { shadowOf(it).lastLoadedUrl }
