package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.common.bot.core.ActivityStateProvider
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import com.telvevo.bot.core.backend.impl.modelsRequest.MakeABetRequest
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlin.random.Random
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The robot's trading rules: how a bet request is built from the trading options, how a finished
 * option updates the session and the next amount, the demo earn cap and the loss-limit stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TradingRulesTest {

    private val asset = TradingAsset(7, null, "EUR/USD", true, false, 80, null, "", 0, 1.0, 5000.0, "EURUSD", "vanilla", null, null,
        null, null, 30, true, true, false, false, false, false)

    @Test
    fun betRequestIsBuiltFromTheTradingOptions() {
        val demo = MakeABetRequestBuilder().build(TradingParams(25, TradeDirection.PUT_DOWN, 0, 300, asset, true, true), 1_700_000_000_500L).message!!
        assertEquals(25, demo.amount)
        assertEquals(7, demo.assetid)
        assertEquals("put", demo.type)
        assertEquals(1_700_000_300L, demo.expirationTime)
        assertEquals(1_700_000_000L, demo.strikeTime)
        assertEquals("demo", demo.context)
        val real = MakeABetRequestBuilder().build(TradingParams(10, TradeDirection.CALL_UP, 1, 60, asset, false, true), 0L).message!!
        assertEquals("call", real.type)
        assertEquals("real", real.context)
    }

    @Test
    fun strategiesGiveTheNextAmount() {
        fun tracker(make: (StepTracker) -> BetLevelStrategy) = StepTracker().also { it.strategy = make(it) }
        val fixed = tracker { FixedBetStrategy(10, it) }
        assertEquals(10, fixed.onBetResult(BetOutcome.Lose(-10.0), 0.8))
        val scaled = tracker { ScaledBetStrategy(10, 1, 0.8, it) }
        assertEquals(20, scaled.onBetResult(BetOutcome.Lose(-10.0), 0.8))
        assertEquals(30, scaled.onBetResult(BetOutcome.Lose(-20.0), 0.8))
        assertEquals(10, scaled.onBetResult(BetOutcome.Win(24.0), 0.8))
        // Wins back the loss of 10 plus the start bet's profit of 8: ceil(18 / 0.8) = 23.
        val recovery = tracker { DoubleBetStrategy(10, 1, 0.8, it) }
        assertEquals(10, recovery.currentAmount())
        assertEquals(23, recovery.onBetResult(BetOutcome.Lose(-10.0), 0.8))
        assertEquals(10, recovery.onBetResult(BetOutcome.Win(18.4), 0.8))
    }

    @Test
    fun lossLimitStopsTheSession() = runBlocking {
        val platform = FakePlatform(listOf(BetOutcome.Lose(-10.0), BetOutcome.Lose(-23.0), BetOutcome.Lose(-53.0)))
        val session = session(platform) { prefs ->
            prefs.save(prefs.keys.lossLimitEnabled, true)
            prefs.save(prefs.keys.demoLossLimit, 25L)
        }
        // The first loss makes the next bet win it back; after the second the loss of 33 is over
        // the limit of 25.
        assertEquals(listOf(10, 23), platform.requests.map { it.amount })
        assertTrue(platform.requests.all { it.context == "demo" && it.assetid == 7 })
        assertEquals(BetTimingRecord(-33.0), session.events.last())
        assertEquals(-33.0, session.trader.balanceFlow.value, 0.0)
        assertFalse(session.trader.isRunning.value)
    }

    @Test
    fun demoEarnCapStopsTheSession() = runBlocking {
        val platform = FakePlatform(List(5) { BetOutcome.Win(8.0) })
        val session = session(platform) {}
        // Without a stored maximum the demo account stops at the config's earn cap (20 without a
        // config) times the minimum bet (1): three wins of 8 reach it.
        assertEquals(3, platform.requests.size)
        assertEquals(BetLatencyRecord(24.0), session.events.last())
        assertTrue(session.events.contains(StartEvent))
        assertTrue(session.events.contains(ProgressStartBuyEvent))
    }

    private class Session(val trader: TraderImpl, val events: List<KotlinObjectBase>)

    private suspend fun session(platform: FakePlatform, setUp: suspend (RobotPreferencesManager) -> Unit): Session {
        val dir = Files.createTempDirectory("trading").toFile()
        val prefs = RobotPreferencesManager(PreferenceDataStoreFactory.create { File(dir, "t.preferences_pb") }, Keys())
        setUp(prefs)
        val appData = AppDataRepository(prefs, ServiceHolder2())
        BackendRepository.set(platform.service())
        val currentAsset = CurrentAssetProvider().also { it.setAsset(asset) }
        val indicator = CurrentIndicatorProvider()
        indicator.state.value = IndicatorState(0, IndicatorState.CLOSE_PRICE, "", "", "Close price", "Close price", null, null, emptyList(), false)
        val timeSelections = TimeSelectionsProviderImpl(prefs)
        val context = RuntimeEnvironment.getApplication()
        val assets = TradingAssetsProviderImpl(appData, prefs, timeSelections, currentAsset, indicator, context)
        val reporter = Reporter(prefs, NisyReporter(), ConfigEventsProvider(appData), FirebaseAnalyticsManager(SubIdProvider(context)))
        val trader = TraderImpl(
            UpdateController(MutableStateFlow(null), emptySet()), AssetsUpdater(appData), assets, timeSelections, appData,
            MakeABetRequestBuilder(), WebSocketServiceProvider(), ActivityStateProvider(), reporter, NextBetStateManager(), indicator
        )
        val stops = MultipleStopChecker(prefs, TradingDefaultsProvider(appData, trader))
        val strategy = StepTracker().also { it.strategy = DoubleBetStrategy(10, 1, 0.8, it) }
        val events = mutableListOf<KotlinObjectBase>()
        return kotlinx.coroutines.coroutineScope {
            val collecting = launch(start = CoroutineStart.UNDISPATCHED) { trader.eventFlow.collect { events += it } }
            trader.processTrade(TradingMode.DEMO, stops, false, 10, strategy, ClosePriceDirectionCalculator(RandomDirectionCalculator(Random(1))))
            withTimeout(20_000) { trader.isRunning.first { !it } }
            collecting.cancel()
            Session(trader, events)
        }
    }

    /**
     * The platform as the backend API gives it: every rate is known, and the n-th bet opens and
     * finishes with the n-th outcome.
     */
    private class FakePlatform(private val outcomes: List<BetOutcome>) {
        val requests = mutableListOf<MakeABetRequest.Message>()

        fun service(): ServiceResult {
            val api = Proxy.newProxyInstance(BackendApi::class.java.classLoader, arrayOf(BackendApi::class.java)) { _, method, args ->
                when (method.name) {
                    "getAssetsRate", "assetRate" -> {
                        val now = System.currentTimeMillis() / 1000
                        ApiResult.Success(MetricsSnapshot(1.2345, now, now.toDouble()))
                    }
                    "makeABet" -> {
                        val message = (args[0] as MakeABetRequest).message!!
                        requests += message
                        val id = requests.size.toLong()
                        val outcome = outcomes[requests.size - 1]
                        val profit = when (outcome) {
                            is BetOutcome.Win -> outcome.amount
                            is BetOutcome.Lose -> outcome.amount
                            else -> 0.0
                        }
                        flowOf(
                            ApiResult.Success(ServerTimeEvent(id, message.strikeTime!!, message.expirationTime!!, message.amount!!, "7", 1.2345)),
                            ApiResult.Success(BetClosedEvent(id, outcome, profit))
                        )
                    }
                    "allAssets", "getAllAssets" -> flowOf(ApiResult.Success(AllAssetsResult(mutableListOf(), mutableListOf())))
                    "hashCode" -> 0
                    "equals" -> false
                    "toString" -> "FakePlatform"
                    else -> ApiResult.ErrorState(CommonError.OtherError())
                }
            } as BackendApi
            return object : ServiceResult {
                override suspend fun connect(onError: (CommonError) -> Unit) = true
                override suspend fun reconnect(onError: (CommonError) -> Unit) = true
                override suspend fun flush() = Unit
                override fun getApi() = api
                override fun getApiForPlatformImpl() = api
            }
        }
    }
}
