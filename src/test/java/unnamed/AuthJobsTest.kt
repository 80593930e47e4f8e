package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import onesignalstub.OneSignalStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub
import java.time.Duration

private fun until(activity: Activity, seconds: Long, condition: (Activity) -> Boolean) =
    assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { condition(it) }, Duration.ofSeconds(seconds)))

/** Starts the app (in the old onboarding's group) and goes from the onboarding to the registration and login screen. */
private fun registrationScreen(): Activity {
    PlatformStub.setExperimentGroup("AB-losslimit-disable", "A")
    val activity = AppRunner.launch().get()
    until(activity, 40) { AppRunner.screen(it) is OnboardingFragment }
    activity.findViewById<View>(R.id.get_started_button).performClick()
    until(activity, 10) { AppRunner.screen(it) is AlertDialogViewModelFragment }
    return activity
}

/** The login tab, reached by its header. */
private fun loginTab(activity: Activity) {
    activity.findViewById<View>(R.id.login_header).performClick()
    until(activity, 10) { it.findViewById<View>(R.id.loginButton).isShown && !it.findViewById<View>(R.id.registrationButton).isShown }
}

private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

/** A signed-in user reaches the platform once the user agreement is accepted. */
private fun reachPlatform(activity: Activity) {
    until(activity, 60) { AppRunner.screen(it) is LicenseAgreementFragment }
    activity.findViewById<View>(R.id.active_btn).performClick()
    until(activity, 10) { AppRunner.screen(it) is PlatformFragment2 }
}

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the dialogs shown over the screen. */
private fun dialogTexts(activity: Activity): List<String> =
    (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView }.flatMap { texts(it) }

/**
 * The sign-in jobs from the app's start, against the platform's stand-in: a new user passes the
 * onboarding to the registration and login screen and registers there (each job in a class of its
 * own, as the app keeps its session for the process).
 */
@RunWith(AppTestRunner::class)
class AuthJobsTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun aNewEmailRegistersAndReachesThePlatform() {
        PlatformStub.start()
        val activity = registrationScreen()
        type(activity, R.id.emailEditText, "new.trader@example.com")
        type(activity, R.id.passwordEditText, "secret12")
        activity.findViewById<View>(R.id.registration_agreement_check_box).performClick()
        until(activity, 5) { it.findViewById<View>(R.id.registrationButton).isEnabled }
        activity.findViewById<View>(R.id.registrationButton).performClick()

        reachPlatform(activity)
        assertNotNull(PlatformStub.account("new.trader@example.com"))
        // The registration's time goes to OneSignal once its tags show none yet.
        until(activity, 20) { OneSignalStub.tags().any { "Registration time" in it } }
    }
}

/** An existing account logs in on the login tab and reaches the platform. */
@RunWith(AppTestRunner::class)
class LoginJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun anExistingAccountLogsInAndReachesThePlatform() {
        PlatformStub.start()
        PlatformStub.addAccount("trader@example.com", "secret12")
        val activity = registrationScreen()
        loginTab(activity)
        type(activity, R.id.emailEditText, "trader@example.com")
        type(activity, R.id.passwordEditText, "secret12")
        until(activity, 5) { it.findViewById<View>(R.id.loginButton).isEnabled }
        activity.findViewById<View>(R.id.loginButton).performClick()

        reachPlatform(activity)
        assertTrue(PlatformStub.receivedActions().toString(), PlatformStub.receivedActions().any { it.endsWith("/login") })
    }
}

/** The login tab's forgotten-password link: a reset for an e-mail no account has shows its error. */
@RunWith(AppTestRunner::class)
class PasswordResetJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun aResetForAnUnknownEmailShowsItsError() {
        PlatformStub.start()
        val activity = registrationScreen()
        loginTab(activity)
        activity.findViewById<View>(R.id.login_forgot_password_text_button).performClick()
        until(activity, 10) { AppRunner.screen(it) is ForgetPasswordFragment }
        type(activity, R.id.emailEditText, "nobody@example.com")
        until(activity, 5) { it.findViewById<View>(R.id.forget_password_action_button).isEnabled }
        activity.findViewById<View>(R.id.forget_password_action_button).performClick()

        val error = activity.getString(R.string.forgot_password_error_description_text)
        until(activity, 40) { error in dialogTexts(it) }
        assertTrue(PlatformStub.receivedActions().toString(), PlatformStub.receivedActions().any { it.endsWith("/resetPassword") })
    }
}

/**
 * The motivation's new account: its button opens the re-registration screen, which registers a new
 * e-mail on the platform and leaves with a banner.
 */
@RunWith(AppTestRunner::class)
class ReRegistrationJobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theMotivationsNewAccountRegistersAnEmail() {
        PlatformStub.start()
        PlatformStub.setExperimentGroup("AB-losslimit-disable", "A")
        val activity = AppRunner.launch().get()
        until(activity, 40) { AppRunner.screen(it) is OnboardingFragment }
        // The motivation opens as the quiz's end opens it (no screen of the start opens the quiz).
        (activity as MainActivity).run { cicerone.router.newRootScreen(screensProvider.motivationRoute()) }
        until(activity, 10) { AppRunner.screen(it) is MotivationFragment }
        activity.findViewById<View>(R.id.motivation_create_acc_button).performClick()
        until(activity, 10) { AppRunner.screen(it) is ViewModelFragmentDelegate }

        type(activity, R.id.emailEditText, "second.account@example.com")
        type(activity, R.id.passwordEditText, "secret12")
        activity.findViewById<View>(R.id.licenceCheckBox).performClick()
        until(activity, 5) { it.findViewById<View>(R.id.re_registration_registration_button).isEnabled }
        activity.findViewById<View>(R.id.re_registration_registration_button).performClick()

        val banner = activity.getString(R.string.banner_successful_registration, activity.getString(R.string.platform_name))
        until(activity, 45) { banner in texts(it.findViewById(android.R.id.content)) }
        assertNotNull(PlatformStub.account("second.account@example.com"))
    }
}
