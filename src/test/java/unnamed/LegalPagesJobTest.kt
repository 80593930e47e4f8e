package unnamed

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import platformstub.PlatformStub
import java.time.Duration

/**
 * The legal pages a signed-in user opens from the user agreement's links: each loads its page from
 * the stand-in.
 */
@RunWith(AppTestRunner::class)
class LegalPagesJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun theAgreementsLinksOpenTheTermsAndThePrivacyPolicyFromTheStandIn() {
        val base = PlatformStub.start()
        PlatformStub.addAccount("trader@example.com", "secret12")
        val activity = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com")).get()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is LicenseAgreementFragment }, Duration.ofSeconds(20)))

        tapLink(activity, activity.getString(R.string.terms))
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is WebFragment }, Duration.ofSeconds(5)))
        assertTrue(AppRunner.runUntil(activity, { loaded(it) == base + "terms" }, Duration.ofSeconds(10)))
        // signed in on the page too (the session's cookie)
        assertTrue(CookieManager.getInstance().getCookie(base + "terms").orEmpty().contains("token="))

        activity.onBackPressed()
        assertTrue(AppRunner.runUntil(activity, { AppRunner.screen(it) is LicenseAgreementFragment }, Duration.ofSeconds(5)))
        tapLink(activity, activity.getString(R.string.privacy))
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is WebViewFragment }, Duration.ofSeconds(5)))
        assertTrue(AppRunner.runUntil(activity, { loaded(it) == base + "privacy" }, Duration.ofSeconds(10)))
    }

    /**
     * Taps the link of the agreement's text that shows [text]: as a tap does through the text's
     * LinkMovementMethod, the link is clicked while the text is pressed (the layout can't place a
     * touch here, as the text isn't measured without native graphics).
     */
    private fun tapLink(activity: android.app.Activity, text: String) {
        val subtitle = AppRunner.screen(activity)!!.requireView().findViewById<TextView>(R.id.subtitle)
        val spanned = subtitle.text as Spanned
        val start = spanned.indexOf(text)
        subtitle.isPressed = true
        spanned.getSpans(start, start + text.length, ClickableSpan::class.java).single().onClick(subtitle)
        subtitle.isPressed = false
    }

    private fun loaded(activity: android.app.Activity): String? =
        AppRunner.screen(activity)?.view?.let { view -> findWebView(view) }?.let { shadowOf(it).lastLoadedUrl }

    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
