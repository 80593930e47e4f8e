package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub

/** The testing backend's test the app asks its experiments' groups of. */
private const val AB_TEST = "AB-losslimit-disable"

/** A new user's start in group B: the launch's experiments open the new onboarding over the old one. */
private fun startInGroupB(): Activity {
    PlatformStub.start()
    PlatformStub.setExperimentGroup(AB_TEST, "B")
    val activity = AppRunner.launch().get()
    await(activity, 40) { AppRunner.screen(it) is OnboardingV4Fragment && showsText(it, "New onboarding step 1 title, Alvatra") }
    return activity
}

/** Taps the new onboarding's steps on (on their right side) until the registration opens. */
private fun tapThroughTheNewOnboarding(activity: Activity) {
    repeat(3) { step ->
        val page = AppRunner.screen(activity)!!.requireView()
        val at = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, page.width.toFloat(), 10f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, page.width.toFloat(), 10f, 0))
        if (step < 2) await(activity) { showsText(it, "New onboarding step ${step + 2} title") }
    }
    await(activity) { AppRunner.screen(it) is AlertDialogViewModelFragment }
}

/** The onboarding experiment's V4 group: a new user sees the new onboarding, which leads to the registration. */
@RunWith(AppTestRunner::class)
class OnboardingV4JobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun aNewUserInTheV4GroupSeesTheNewOnboarding() {
        val activity = startInGroupB()
        tapThroughTheNewOnboarding(activity)
    }
}

/** The loss-limit v2 experiment's group: the Robot tab's risk management has no loss limit. */
@RunWith(AppTestRunner::class)
class LossLimitV2JobTest {
    @After
    fun stopPlatform() = PlatformStub.stop()

    @Test
    fun theV2GroupSeesNoLossLimitOnTheRobotTab() {
        val activity = startInGroupB()
        tapThroughTheNewOnboarding(activity)
        activity.findViewById<EditText>(R.id.emailEditText).setText("new.trader@example.com")
        activity.findViewById<EditText>(R.id.passwordEditText).setText("secret12")
        activity.findViewById<View>(R.id.registration_agreement_check_box).performClick()
        await(activity, 5) { it.findViewById<View>(R.id.registrationButton).isEnabled }
        activity.findViewById<View>(R.id.registrationButton).performClick()
        await(activity, 60) { AppRunner.screen(it) is LicenseAgreementFragment }
        activity.findViewById<View>(R.id.active_btn).performClick()
        await(activity, 30) { AppRunner.screen(it) is PlatformFragment2 && it.findViewById<View>(R.id.main_robot_fragment)?.isShown == true }
        activity.findViewById<View>(R.id.main_robot_fragment).performClick()
        await(activity, 30) {
            AppRunner.screen(it) is RobotCommonFragment && it.findViewById<View>(R.id.maximum_profit_switch)?.isShown == true &&
                it.findViewById<View>(R.id.loss_limit_switch)?.isShown == false
        }
    }
}
