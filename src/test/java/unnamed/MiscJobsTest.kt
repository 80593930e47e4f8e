package unnamed

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.R
import com.common.feature.analytics.api.Reporter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.common.bot.core.backend.api.providers.CouponProvider
import com.common.bot.core.deeplinks.models.SupportChatDeeplinkData
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files

/**
 * Deeplinks / promo codes, language and settings, through the app's own classes over a real
 * preferences DataStore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiscJobsTest {

    private val prefs = RobotPreferencesManager(
        PreferenceDataStoreFactory.create { File(Files.createTempDirectory("misc").toFile(), "m.preferences_pb") },
        Keys(),
    )
    private val appData = AppDataRepository(prefs, ServiceHolder2())

    private fun deeplinkManager(coupons: CouponProvider, chatOpened: MutableList<Unit>): DeeplinkManager {
        val callbacks = object : DeeplinkCallbacks {
            override fun open() {}
            override fun openSupportChat() { chatOpened += Unit }
            override fun onDeeplink() {}
            override fun onDeeplinkHandled() {}
        }
        val logout = LogoutManager(appData, prefs, UpdateController(MutableStateFlow(null), emptySet()), FlowStateHolder())
        @Suppress("UNCHECKED_CAST")
        return DeeplinkManager(
            logout,
            emptySet(),
            PromoCodeDeeplinkExecutor(coupons),
            DeeplinkCallbackHandler(callbacks, 1) as DeeplinkExecutor<SupportChatDeeplinkData>,
        )
    }

    @Test
    fun promoCodeDeeplinkSavesTheCouponAndChatDeeplinkOpensSupport() = runBlocking {
        val chatOpened = mutableListOf<Unit>()
        val manager = deeplinkManager(CouponProvider(prefs, appData), chatOpened)
        val before = System.currentTimeMillis()

        manager.pendingDeeplink = """{"type":"promo_code","id":"c-17","code":"WELCOME20","time":3600,"percent":"20"}"""
        manager.executeLatestPendingNavigationActionInternal()

        assertNull(manager.pendingDeeplink)
        assertEquals("c-17", prefs.couponKey.first())
        assertEquals("WELCOME20", prefs.couponCode.first())
        assertEquals("20", prefs.couponPercent.first())
        val expiry = prefs.couponTime.first()
        assertTrue(expiry >= before + 3_600_000 && expiry <= System.currentTimeMillis() + 3_600_000)

        // The same coupon id again keeps its first expiry.
        manager.pendingDeeplink = """{"type":"promo_code","id":"c-17","code":"OTHER","time":60,"percent":"5"}"""
        manager.executeLatestPendingNavigationActionInternal()
        assertEquals(expiry, prefs.couponTime.first())
        assertEquals("WELCOME20", prefs.couponCode.first())

        // Unknown types stay pending; the chat deeplink opens the support chat.
        manager.pendingDeeplink = """{"type":"nothing"}"""
        manager.executeLatestPendingNavigationActionInternal()
        assertEquals("""{"type":"nothing"}""", manager.pendingDeeplink)
        manager.pendingDeeplink = """{"type":"chat_message_received"}"""
        manager.executeLatestPendingNavigationActionInternal()
        assertEquals(1, chatOpened.size)
    }

    @Test
    fun oneClickTogglesAreSaved() {
        val screens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreensProvider::class.java)) { _, _, _ -> null } as ScreensProvider
        val viewModel = SettingsViewModel(prefs, LanguageProvider2(), Router(), screens)
        runBlocking {
            assertFalse(viewModel.oneClickDeal.first())
            assertFalse(viewModel.oneClickStop.first())
        }
        viewModel.onOneClickDealClick()
        waitFor { prefs.isTradingLocked.first() }
        runBlocking { assertFalse(prefs.oneClickStopEnabled.first()) }
        viewModel.onOneClickStopClick()
        waitFor { prefs.oneClickStopEnabled.first() }
        viewModel.onOneClickDealClick()
        waitFor { !prefs.isTradingLocked.first() }
        runBlocking {
            prefs.put(prefs.keys.languageKey(), "tr")
            assertEquals("Türkçe", viewModel.currentLocale.first().languageName)
        }
    }

    @Test
    fun settingsAndLanguageScreens() {
        val context = RuntimeEnvironment.getApplication()
        val languages = LanguageProvider2()
        val events = FlowStateHolder()
        val screens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreensProvider::class.java)) { _, _, _ -> null } as ScreensProvider
        val factory = ViewModelFactory(mapOf(
            SettingsViewModel::class.java to Provider<ViewModel> { SettingsViewModel(prefs, languages, Router(), screens) },
            ChangeLanguageViewModel::class.java to Provider<ViewModel> { ChangeLanguageViewModel(languages, prefs, events) },
        ))

        // Settings: tapping the one-click deal card saves it and its switch follows.
        val settings = SettingsFragment(factory)
        show(settings)
        settings.binding.oneClickDealView.card.performClick()
        waitFor { prefs.isTradingLocked.first() }
        waitFor { settings.binding.oneClickDealView.switchView.isChecked }
        assertFalse(settings.binding.oneClickStopRobot.switchView.isChecked)
        waitFor { settings.binding.changeLanguageBtn.langName.text.toString() == "English" }

        // Change language: pick a row, save; the choice is stored and announced.
        val reporter = Reporter(prefs, NisyReporter(), ConfigEventsProvider(appData), FirebaseAnalyticsManager(SubIdProvider(context)))
        val screen = FragmentViewModelLazy(ChangeLanguageFragmentView(), DefaultRequestFactory(), ResourceProvider(context), factory,
            object : LanguageCallback {}, events, reporter)
        show(screen)
        val list = screen.binding.recyclerView()
        waitFor { (list.adapter?.itemCount ?: 0) == languages.getLanguages().size }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val rowOf = { name: String ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
                row.findViewById<android.widget.TextView>(R.id.language_name).text.toString() == name
            }
        }
        rowOf("Español").performClick()
        waitFor { screen.binding.confirmButton().text.toString() == "Guardar cambios" }
        val changed = CoroutineScope(Dispatchers.Default).async { events.languageChanges.first() }
        waitFor { events.languageChanges.subscriptionCount.value > 0 }
        screen.binding.confirmButton().performClick()
        waitFor { changed.isCompleted }
        assertEquals("es", runBlocking { prefs.language.first() })
    }

    private fun show(fragment: Fragment) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: suspend () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!runBlocking { condition() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(runBlocking { condition() })
    }
}
