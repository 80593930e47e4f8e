package unnamed

import android.content.Intent
import android.os.Bundle
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import java.time.Duration

/**
 * A promo-code deeplink (the branch_data a tapped Branch link hands over), at the start and to the
 * running app: its coupon is saved and, the user being signed in, redeemed at the stand-in.
 */
@RunWith(AppTestRunner::class)
class PromoCodeDeeplinkJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun aPromoCodeDeeplinkSavesTheCouponAndRedeemsIt() {
        PlatformStub.start()
        PlatformStub.addAccount("trader@example.com", "secret12")
        val prefs = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule.sessionProvider.get()
        val link = Bundle().apply { putString("branch_data", """{"type":"promo_code","id":"c-17","code":"WELCOME20","time":3600,"percent":"20"}""") }
        val controller = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com"), link)
        val activity = controller.get()

        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { runBlocking { prefs.couponCode.first() } == "WELCOME20" }, Duration.ofSeconds(20)))
        assertTrue(AppRunner.runUntil(activity, { "WELCOME20" in PlatformStub.redeemedCoupons() }, Duration.ofSeconds(20)))

        controller.newIntent(Intent(activity, activity.javaClass)
            .putExtra("branch_data", """{"type":"promo_code","id":"c-18","code":"SPRING30","time":600,"percent":"30"}"""))
        assertTrue(AppRunner.runUntil(activity, { runBlocking { prefs.couponCode.first() } == "SPRING30" }, Duration.ofSeconds(10)))
        assertTrue(AppRunner.runUntil(activity, { "SPRING30" in PlatformStub.redeemedCoupons() }, Duration.ofSeconds(20)))
    }
}
