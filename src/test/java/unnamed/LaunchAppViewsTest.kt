package unnamed

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.alvatra.bot.R
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The VPN instructions' rows, and the store update check the launch makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchAppViewsTest.PlainApp::class)
class LaunchAppViewsTest {

    /** An application with nothing started, so that only the views under test run. */
    class PlainApp : android.app.Application()

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun vpnInstructionRowShowsItsNumberAndHighlightsItsWord() {
        val adapter = VpnInstructionAdapter()
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as VpnInstructionViewHolder
        val item = VpnInstructionItem(2, "Open the app and tap Connect.", "file:///nonexistent/vpn/2.png", "Connect")
        adapter.submitList(listOf(item))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("2", holder.binding.numberText.text.toString())
        val text = holder.binding.description.text as Spanned
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals("Connect", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString())
    }

    private fun updates(manager: FakeAppUpdateManager? = null): AppUpdatesManagerImpl {
        val prefs = RobotPreferencesManager(
            PreferenceDataStoreFactory.create { File(Files.createTempDirectory("prefs").toFile(), "t.preferences_pb") },
            Keys(),
        )
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        return if (manager == null) AppUpdatesManagerImpl(prefs, context, activity)
        else AppUpdatesManagerImpl(prefs, context, activity, manager)
    }

    @Test
    fun withoutTheStoreNoUpdateIsOffered() = runBlocking {
        assertEquals(AppUpdatesManagerImpl.InstallMode.NO, updates().checkForStoreUpdateStatus())
    }

    @Test
    fun anUpdateTheStoreOffersCanBeInstalledFlexibly() = runBlocking {
        val store = FakeAppUpdateManager(context)
        store.setUpdateAvailable(2)
        assertEquals(AppUpdatesManagerImpl.InstallMode.FLEXIBLE, updates(store).checkForStoreUpdateStatus())
    }
}
