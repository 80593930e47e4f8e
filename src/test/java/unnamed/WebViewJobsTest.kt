package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import platformstub.PlatformStub
import java.time.Duration

/**
 * A deposit on the platform while a promo code is pending (a promo-code link opened the app): the
 * code is used up and the account shows the deposit. (The deposit and withdraw pages are the
 * classes below, each in a JVM of its own.)
 */
@RunWith(AppTestRunner::class)
class WebViewJobsTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun newDepositPushClearsThePromoCodeAndRefreshesTheBalance() {
        PlatformStub.start()
        PlatformStub.addAccount(EMAIL, "secret12")
        val link = Bundle().apply { putString("branch_data", """{"type":"promo_code","id":"c-17","code":"WELCOME20","time":3600,"percent":"20"}""") }
        val activity = AppRunner.launchSignedIn(PlatformStub.signIn(EMAIL), link).get()
        agreeAndOpenPlatform(activity)
        activity.findViewById<View>(R.id.main_account_fragment).performClick()
        val id = PlatformStub.account(EMAIL)!!.get("id").asLong
        await(activity) { AppRunner.screen(it) is AccountCommonFragment && showsText(it, "ID $id") }
        val coupons = appGraph().couponProvider.get()
        await(activity) { coupons.pendingCode.value == "WELCOME20" && "WELCOME20" in PlatformStub.redeemedCoupons() }

        PlatformStub.deposit(EMAIL, 250.0)
        assertTrue(PlatformStub.receivedActions().toString(), AppRunner.runUntil(activity, { coupons.pendingCode.value == null }, Duration.ofSeconds(30)))
        await(activity) { showsText(it, "$250.00") }
    }
}

/**
 * The deposit page, from the account tab: the config's deposit_url, signed in by the session's
 * cookies, its scripts with the recommended deposit, and the page's move to the verification, which
 * opens the app's verification screen where the platform shows in the app; closed, it leaves the
 * deposit page showing.
 */
@RunWith(AppTestRunner::class)
class DepositPageJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun depositPageLoadsTheConfigsDepositUrlRunsItsScriptsAndSendsVerificationToTheApp() {
        PlatformStub.start()
        val activity = openAccountTab(EMAIL)
        val base = PlatformStub.baseUrl()!!
        activity.findViewById<View>(R.id.account_balance_deposit_button).performClick()
        await(activity) { AppRunner.screen(it) is DepositFragment && page(it)?.let { p -> shadowOf(p).lastLoadedUrl } == base + "deposit" }
        val page = page(activity)!!
        assertSessionCookies(base)

        // Loaded, the page gets the base script, then the deposit script and the recommended value.
        shadowOf(page).webChromeClient!!.onProgressChanged(page, 100)
        await(activity) { shadowOf(page).lastEvaluatedJavascript.orEmpty().startsWith("function insertRecommendedValue") }
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue("null")
        await(activity) { shadowOf(page).lastEvaluatedJavascript.orEmpty().matches(Regex("insertRecommendedValue\\(\\d+\\);")) }

        shadowOf(page).webViewClient.doUpdateVisitedHistory(page, base + "verification", false)
        await(activity) { AppRunner.screen(it) is AccountVerificationFragment<*> }

        // The verification page asks for a document: the system asks for the camera (and the app
        // notes that it asked), and the user refuses.
        val verification = page(activity)!!
        val prefs = appGraph().sessionProvider.get()
        shadowOf(verification).webChromeClient!!.onShowFileChooser(verification, {}, null)
        await(activity) { shadowOf(it).lastRequestedPermission != null && runBlocking { prefs.getPref(prefs.keys.cameraPermissionAskedKey(), false).first() } }
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        // The page asks again: the app says that it has no access to the camera, the user cancels,
        // and the verification closes to the deposit page.
        shadowOf(verification).webChromeClient!!.onShowFileChooser(verification, {}, null)
        val cancel = activity.getString(R.string.cancel_text)
        await(activity) { dialogView(it, cancel)?.isShown == true }
        dialogView(activity, cancel)!!.performClick()
        await(activity) { AppRunner.screen(it) is DepositFragment }
    }
}

private const val EMAIL = "payer@example.com"

/** The web page the screen on top shows. */
private fun page(activity: Activity): WebView? =
    AppRunner.screen(activity)?.view?.let { views(it) }?.filterIsInstance<WebView>()?.firstOrNull()

private fun assertSessionCookies(url: String) {
    val cookies = CookieManager.getInstance().getCookie(url).orEmpty()
    assertTrue(cookies, cookies.contains("token=" + appGraph().eventBusProvider.get().session.value!!.token))
    assertTrue(cookies, cookies.contains("language=en"))
}
