package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.AppRunner
import com.alvatra.bot.AppTestRunner
import com.alvatra.bot.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import platformstub.PlatformStub
import java.time.Duration

/**
 * The settings of a signed-in user (the screen the app was last on): one-click deal and stop are saved,
 * and a language chosen on the change-language screen is saved and shows the rebuilt screen in it,
 * right to left for Arabic.
 */
@RunWith(AppTestRunner::class)
class SettingsLanguageJobTest {
    @After
    fun stop() = PlatformStub.stop()

    @Test
    fun oneClickDealIsSavedAndArabicShowsTheSettingsRightToLeft() {
        PlatformStub.start()
        PlatformStub.addAccount("trader@example.com", "secret12")
        val app = (RuntimeEnvironment.getApplication() as ComponentApplication).appComponent as AppComponentImpl
        val prefs = app.appModule.sessionProvider.get()
        runBlocking { prefs.set(prefs.keys.agreementAccepted, true) }
        app.lastOpenScreenProvider.get().navigateTo(ScreenNavigator2.Screen.SETTINGS)
        val controller = AppRunner.launchSignedIn(PlatformStub.signIn("trader@example.com"))
        val activity = controller.get()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is SettingsFragment }, Duration.ofSeconds(20)))
        val settings = AppRunner.screen(activity) as SettingsFragment
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigation).visibility)

        settings.binding.oneClickDealView.card.performClick()
        assertTrue(AppRunner.runUntil(activity, { runBlocking { prefs.isTradingLocked.first() } && settings.binding.oneClickDealView.switchView.isChecked }, Duration.ofSeconds(5)))
        settings.binding.oneClickStopRobot.card.performClick()
        assertTrue(AppRunner.runUntil(activity, { runBlocking { prefs.oneClickStopEnabled.first() } }, Duration.ofSeconds(5)))

        settings.binding.changeLanguageBtn.root.performClick()
        assertTrue(AppRunner.viewTree(activity), AppRunner.runUntil(activity, { AppRunner.screen(it) is LanguageSettingsFragment }, Duration.ofSeconds(5)))
        val languages = AppRunner.screen(activity) as BindingFragment
        val list: RecyclerView = languages.binding3.recyclerView()
        assertTrue(AppRunner.runUntil(activity, { (list.adapter?.itemCount ?: 0) > 1 }, Duration.ofSeconds(5)))
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.language_name).text.toString() == "العربية" }.performClick()
        assertTrue(AppRunner.runUntil(activity, { languages.binding3.confirmButton().text.toString() == "حفظ التغييرات" }, Duration.ofSeconds(5)))
        languages.binding3.confirmButton().performClick()

        // Saved, the language rebuilds the activity, which opens the settings again in it.
        assertTrue(AppRunner.runUntil(activity, { controller.get() !== activity && AppRunner.screen(controller.get()) is SettingsFragment }, Duration.ofSeconds(20)))
        val rebuilt = controller.get()
        assertEquals("ar", runBlocking { prefs.language.first() })
        assertEquals("ar", rebuilt.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, rebuilt.window.decorView.layoutDirection)
        val shown = AppRunner.screen(rebuilt) as SettingsFragment
        assertTrue(AppRunner.runUntil(rebuilt, { shown.binding.changeLanguageBtn.langName.text.toString() == "العربية" }, Duration.ofSeconds(5)))
    }
}
