package unnamed

import android.app.Application
import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The robot screens' rules: what the risk screen stores for the limits the user types, what the
 * amount fields take, and the time a newly selected asset leaves stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RobotScreensTest {

    @Test
    fun typedLossLimitIsCappedByTheBalanceAndStoredForTheAccountInUse() {
        val (viewModel, prefs) = riskScreen(demoBalance = 300.0)
        viewModel.onLossLimitSwitchChanged(true)
        awaitValue { runBlocking { prefs.lossLimitEnabled.first() }.takeIf { it } }
        // Switched on and not loading, the loss limit's field can be edited.
        awaitValue { viewModel.lossLimit.value.takeIf { it.isEnabled } }

        // 500 is over the demo balance of 300, so the demo account's loss limit becomes 300.
        viewModel.onLossLimitTextEdit("500", true)
        assertEquals(300L, awaitValue { runBlocking { prefs.demoLossLimit.first() } })
        assertEquals(null, runBlocking { prefs.realLossLimit.first() })

        // A maximum profit of 0 is raised to the smallest limit, 1; fractions are dropped.
        viewModel.onMaxProfitTextEdit("0")
        assertEquals(1L, awaitValue { runBlocking { prefs.maxProfitDemo.first() } })
        viewModel.onMaxProfitTextEdit("12.9")
        assertEquals(12L, awaitValue { runBlocking { prefs.maxProfitDemo.first() }?.takeIf { it != 1L } })
    }

    @Test
    fun amountFieldsTakeWholeNumbers() {
        // "12.5" is cut to "12" and letters are refused.
        val numeric = NumericInputFilter()
        assertEquals("12", numeric.filter("12.5", 0, 4, SpannableStringBuilder(""), 0, 0).toString())
        assertEquals("", numeric.filter("1a", 0, 2, SpannableStringBuilder(""), 0, 0).toString())
    }

    @Test
    fun anActiveAssetMovesTheTimeToOneMinuteBeforeTheTimeListenersHear() {
        val prefs = robotPreferences()
        runBlocking { prefs.setSelectedTokenPeriod(5.minutes) }
        val options = tradingOptions(AppDataRepository(prefs, ServiceHolder2()), prefs)
        // A listener of the time events reads the selected time when it hears one.
        val heard = CompletableDeferred<Duration>()
        val provider = options.timeSelectionsProvider
        CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
            provider.events.first()
            heard.complete(provider.getCurrentBetDurationSelection().time)
        }
        // An active asset that takes no binary bets moves the time from 5 minutes to 1.
        options.currentAssetProvider.setAsset(TradingAsset(7, null, "EUR/USD", true, false, 80, null, "", 0, 1.0, 5000.0, "EURUSD", "vanilla", null, null,
            null, null, 30, true, true, false, false, false, false))
        assertEquals(1.minutes, runBlocking { withTimeout(10_000) { heard.await() } })
    }

    private fun robotPreferences(): RobotPreferencesManager {
        val dir = Files.createTempDirectory("robot-screens").toFile()
        return RobotPreferencesManager(PreferenceDataStoreFactory.create { File(dir, "t.preferences_pb") }, Keys())
    }

    private fun riskScreen(demoBalance: Double): Pair<RobotRiskManagementViewModel, RobotPreferencesManager> {
        val prefs = robotPreferences()
        // Signed in as the app restores a session: the stored token, then the profile.
        runBlocking { prefs.saveToken("token") }
        val appData = AppDataRepository(prefs, ServiceHolder2())
        appData.profile.value = ConfigItem(1, "user@example.com", "user", "US", "1", "DEMO", "USD", 1000.0, demoBalance, 0, 0, true, 0, false)
        awaitValue { appData.accountState.value }
        val context = RuntimeEnvironment.getApplication()
        // The analytics as the app sends them, less the Nisy transport (its scope is closed).
        val nisy = NisyReporter().apply {
            android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "test-device")
            init(context, CoroutineScope(Job().apply { cancel() }), emptyFlow())
        }
        val reporter = com.common.feature.analytics.api.Reporter(prefs, nisy, ConfigEventsProvider(appData), FirebaseAnalyticsManager(SubIdProvider(context)))
        val viewModel = RobotRiskManagementViewModel(
            tradingOptions(appData, prefs),
            RecordingCallbacks(),
            FlowStateHolder(),
            appData,
            prefs,
            reporter,
            DialogsProvider(),
            TradingAmplitudeEventsLocalExperiment(),
            BottomSheetDataProvider(),
            LossLimitLocalExperiment(),
            ExperimentsProvider(),
            ViewPagerSheetDataProvider(),
            LossLimitV2LocalExperiment()
        )
        viewModel.initialize()
        return viewModel to prefs
    }

    /** The trading options over a trader whose assets take bets from 1 to 5000. */
    private fun tradingOptions(appData: AppDataRepository, prefs: RobotPreferencesManager): RobotTradingOptions {
        val trader = object : Trader<Any> {
            override val reporter get() = throw UnsupportedOperationException()
            override val isRunning = kotlinx.coroutines.flow.MutableStateFlow(false)
            override val isTradingActiveFlow get() = throw UnsupportedOperationException()
            override val eventFlow = kotlinx.coroutines.flow.emptyFlow<KotlinObjectBase>()
            override suspend fun secondaryRate() = 1.0
            override suspend fun maximumRate() = 5000.0
        }
        return RobotTradingOptions(appData, TimeSelectionsProviderImpl(prefs), CurrentAssetProvider(), TradingDefaultsProvider(appData, trader))
    }

    private class RecordingCallbacks : RobotSettingsCallbacks {
        val calls = mutableListOf<String>()
        override fun start() { calls += "start" }
        override fun onUnlockShown() { calls += "unlock" }
        override fun openTimeSelections() { calls += "time" }
        override fun openInstruction() { calls += "instruction" }
        override fun openStrategies() { calls += "strategies" }
    }

    private fun <T> awaitValue(timeoutMs: Long = 10_000, read: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
