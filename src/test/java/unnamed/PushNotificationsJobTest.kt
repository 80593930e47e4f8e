package unnamed

import android.content.Intent
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.onesignal.NotificationOpenedReceiver
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import java.time.Duration
import java.util.UUID

/**
 * Pushes as the push service hands them to the app: a push with a coupon saves the coupon, and a
 * tapped push reports its opening (to the stand-in's events endpoint) and sets its in-app trigger.
 */
@RunWith(AppTestRunner::class)
class PushNotificationsJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun aCouponPushSavesTheCouponAndATappedPushReportsItsOpening() {
        PlatformStub.start()
        PlatformStub.addAccount("trader@example.com", "secret12")
        val activity = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com")).get()
        val prefs = ((RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl).appModule.sessionProvider.get()

        // The push arrives as FCM delivers it to OneSignal's receiver.
        val coupon = JSONObject("""{"id":"c-9","code":"PUSH15","time":3600,"percent":"15"}""")
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(activity.packageName).addCategory(activity.packageName)
            .putExtra("custom", JSONObject().put("i", UUID.randomUUID().toString()).put("a", coupon).toString())
            .putExtra("alert", "15% more on your deposit").putExtra("title", "Promo code")
        activity.sendOrderedBroadcast(push, null)
        assertTrue(AppRunner.runUntil(activity, { runBlocking { prefs.couponCode.first() } == "PUSH15" }, Duration.ofSeconds(40)))

        // Tapped, a push opens through OneSignal's receiver activity.
        val data = JSONObject().put("custom", JSONObject().put("i", UUID.randomUUID().toString()).put("a", JSONObject().put("trigger_inapp", "deposit_offer")).toString())
            .put("alert", "Your robot is waiting")
        Robolectric.buildActivity(NotificationOpenedReceiver::class.java,
            Intent(activity, NotificationOpenedReceiver::class.java).putExtra("onesignalData", data.toString()).putExtra("androidNotificationId", 7)).setup()
        assertTrue(AppRunner.runUntil(activity, { OneSignal.getTriggerValueForKey("trigger_inapp") == "deposit_offer" }, Duration.ofSeconds(10)))
        assertTrue(PlatformStub.receivedEvents().toString(),
            AppRunner.runUntil(activity, { PlatformStub.receivedEvents().any { it.contains("open", ignoreCase = true) } }, Duration.ofSeconds(30)))
    }
}
