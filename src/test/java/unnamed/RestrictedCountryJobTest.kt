package unnamed

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import platformstub.PlatformStub
import java.time.Duration

/**
 * A registration the platform turns down for the user's country (RESTRICTED_COUNTRY): the
 * VPN-required dialog's instruction button opens the VPN instruction with its pictures from the
 * stand-in (POST /v2/vpn), one row each, also where they outnumber the app's step texts.
 */
@RunWith(AppTestRunner::class)
class RestrictedCountryJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun aRegistrationFromARestrictedCountryLeadsToTheVpnInstruction() {
        PlatformStub.start()
        PlatformStub.setExperimentGroup("AB-losslimit-disable", "A") // the old onboarding's group
        val activity = AppRunner.launch().get()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is OnboardingFragment }, Duration.ofSeconds(40)))
        activity.findViewById<View>(R.id.get_started_button).performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is AlertDialogViewModelFragment }, Duration.ofSeconds(10)))

        PlatformStub.setRestrictedCountry(true)
        PlatformStub.setVpnInstructionCount(4) // one more instruction than the app has step texts
        activity.findViewById<EditText>(R.id.emailEditText).setText("far.away@example.com")
        activity.findViewById<EditText>(R.id.passwordEditText).setText("secret12")
        activity.findViewById<View>(R.id.registration_agreement_check_box).performClick()
        assertTrue(AppRunner.runUntil(activity, { it.findViewById<View>(R.id.registrationButton).isEnabled }, Duration.ofSeconds(5)))
        activity.findViewById<View>(R.id.registrationButton).performClick()

        val instruction = activity.getString(R.string.instruction_text)
        assertTrue(AppRunner.runUntil(activity, { dialogView(it, instruction) != null }, Duration.ofSeconds(30)))
        dialogView(activity, instruction)!!.performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is VpnInstructionFragment }, Duration.ofSeconds(10)))
        val steps = activity.findViewById<RecyclerView>(R.id.vpnRecyclerView)
        assertTrue(AppRunner.runUntil(activity, { steps.adapter?.itemCount == 4 }, Duration.ofSeconds(20)))
    }
}
