package unnamed

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModel
import com.alvatra.bot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files
import javax.inject.Provider

/**
 * The robot's real-account activation part: its card texts and its two step rows, which follow
 * the account info the app data holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealAccountActivationTest {

    private val prefs = RobotPreferencesManager(
        PreferenceDataStoreFactory.create { File(Files.createTempDirectory("realacc").toFile(), "r.preferences_pb") },
        Keys(),
    )
    private val appData = AppDataRepository(prefs, ServiceHolder2())

    private val texts = object : Tracker2 {
        override fun resolveIcon(z: Boolean) = 0
        override fun dismiss() {}
        override fun getCount() = 0
        override fun getSubtitle() = "subtitle"
        override fun getTitle() = "title"
    }

    @Test
    fun stepsFollowAccountInfo() {
        val factory = ViewModelFactory(mapOf(
            RobotRealAccountActivationViewModel::class.java to Provider<ViewModel> { RobotRealAccountActivationViewModel(appData) },
        ))
        val fragment = RealAccountActivationFragment(texts, factory)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding
        assertEquals("subtitle", binding.unavailableTradingText.text.toString())
        assertEquals("title", binding.unavailableTradingDescriptionText.text.toString())

        // No account info yet: step 1 is current, step 2 waits.
        waitFor { binding.inclusionStepFirstItem.stepIndicator.text.toString() == "1" }
        assertTrue(binding.inclusionStepFirstItem.stepIndicator.isEnabled)
        assertEquals(activity.getString(R.string.unavailable_trading_step1, activity.getString(R.string.app_name)),
            binding.inclusionStepFirstItem.stepDescription.text.toString())
        assertEquals("2", binding.inclusionStepSecondItem.stepIndicator.text.toString())
        assertFalse(binding.inclusionStepSecondItem.stepDescription.isEnabled)

        // Account info arrives: step 2 is current and step 1 shows done.
        appData.serverUserState.value = AccountInfo("a@b.c", "nick", "DE", hasDeposit = false, isVerified = false)
        waitFor { binding.inclusionStepFirstItem.stepIndicator.text.toString() == "2" }
        assertTrue(binding.inclusionStepFirstItem.stepDescription.isEnabled)
        assertEquals("", binding.inclusionStepSecondItem.stepIndicator.text.toString())
        assertEquals(activity.getString(R.string.unavailable_trading_step1_done),
            binding.inclusionStepSecondItem.stepDescription.text.toString())
        assertFalse(binding.inclusionStepSecondItem.stepIndicator.isEnabled)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
