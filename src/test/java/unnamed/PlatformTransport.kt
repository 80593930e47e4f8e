package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alvatra.bot.AppRunner
import com.alvatra.bot.R
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import java.time.Duration

// The signed-in start of the account and robot jobs: a stored session (as a former sign-in left it
// on the device), the app's start, then what a user does. The app loads the rest itself.

/**
 * Starts the app signed in as email (a platform account of the stand-in, which it starts unless
 * it runs), accepts the user agreement and opens the account tab through the bottom navigation.
 * before runs once the app has started (for instance a deposit on the stand-in).
 */
fun openAccountTab(email: String, before: () -> Unit = {}): Activity {
    if (PlatformStub.baseUrl() == null) PlatformStub.start()
    PlatformStub.addAccount(email, "secret12")
    val activity = AppRunner.launchSignedIn(PlatformStub.signIn(email)).get()
    before()
    agreeAndOpenPlatform(activity)
    activity.findViewById<View>(R.id.main_account_fragment).performClick()
    await(activity) { AppRunner.screen(it) is AccountCommonFragment }
    return activity
}

/**
 * The agreement of a signed-in start ("I agree"), then the platform, with the bottom navigation
 * on it.
 */
fun agreeAndOpenPlatform(activity: Activity) {
    await(activity, 30) { AppRunner.screen(it) is LicenseAgreementFragment && it.findViewById<View>(R.id.active_btn)?.isShown == true }
    AppRunner.screen(activity)!!.requireView().findViewById<View>(R.id.active_btn).performClick()
    await(activity, 30) { AppRunner.screen(it) is PlatformFragment2 && it.findViewById<View>(R.id.main_robot_fragment)?.isShown == true }
}

fun appGraph(): AppModule = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule

/** Runs the app until condition holds, or fails with the screen's view tree. */
fun await(activity: Activity, seconds: Long = 20, condition: (Activity) -> Boolean) =
    assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { condition(it) }, Duration.ofSeconds(seconds)))

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

fun showsText(activity: Activity, text: String) = views(activity.window.decorView).any { it.isShown && it is TextView && it.text.contains(text) }

/** The view with this text in a dialog shown over the screen; null while there is none. */
fun dialogView(activity: Activity, text: String): View? =
    (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView }.flatMap { views(it) }
        .firstOrNull { it is TextView && it.text.toString() == text }
