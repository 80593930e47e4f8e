package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.tictactec.ta.lib.Core
import java.io.File
import java.nio.file.Files
import com.tictactec.ta.lib.RetCode
import kotlin.math.sqrt
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each indicator on a short series with a value known by hand, and the direction it picks on a
 * clear up or down series (null: it fell back to a random direction).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndicatorsTest {

    private val history = RequestCandlesHistoryUseCase()
    private val random = RandomDirectionCalculator(Random(1))
    private val appData = AppDataRepository(
        RobotPreferencesManager(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("prefs").toFile(), "t.preferences_pb") }, Keys()),
        ServiceHolder2(),
    )
    private val core = Core()

    private fun candles(close: List<Double>, high: List<Double> = close, low: List<Double> = close) =
        close.indices.map { CandleHistoryPoint(it.toLong(), 60L * it, close[it].toFloat(), high[it].toFloat(), low[it].toFloat()) }

    private fun series(n: Int, f: (Int) -> Double) = List(n) { f(it) }

    /** Runs the analysis, then the decision; returns the filled buffers and the direction found. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> run(calc: AbstractLocalDirectionCalculator<*>, points: List<CandleHistoryPoint>): Pair<T, Option.Direction?> =
        runBlocking {
            val c = calc as AbstractLocalDirectionCalculator<AgentBase.CalculationState>
            assertEquals(RetCode.Success, c.analyzePoints(points))
            val state = c.createResult()
            state as T to (c.evaluate(state) as? DirectionOutcome.DirectionFound)?.direction
        }

    @Test
    fun rsi() {
        val rsi = RsiIndicator(history, appData, random, core)
        val (up, upDir) = run<DefaultIndicatorOutput>(rsi, candles(series(15) { it + 1.0 }))
        assertEquals(100.0, up.output[0], 1e-9)
        assertEquals(Option.Direction.PUT_DOWN, upDir)
        val (down, downDir) = run<DefaultIndicatorOutput>(rsi, candles(series(15) { 15.0 - it }))
        assertEquals(0.0, down.output[0], 1e-9)
        assertEquals(Option.Direction.CALL_UP, downDir)
    }

    @Test
    fun smaAndEmaCross() {
        // slow over 100 points of 1..100, fast over the last 20
        val rising = candles(series(100) { it + 1.0 })
        for (calc in listOf(SmaStrategy(history, appData, random, core), EmaCrossStrategy(history, appData, random, core))) {
            val (state, dir) = run<EmaState>(calc, rising)
            assertEquals(50.5, state.slow[0], 1e-9)
            assertEquals(90.5, state.fast[0], 1e-9)
            assertEquals(Option.Direction.CALL_UP, dir)
            assertEquals(Option.Direction.PUT_DOWN, run<EmaState>(calc, candles(series(100) { 100.0 - it })).second)
        }
    }

    @Test
    fun macd() {
        val macd = MacdIndicator(history, appData, random, core)
        // on a line of slope 1, EMA(n) lags by (n - 1) / 2, so EMA12 - EMA26 = 12.5 - 5.5
        val (line, _) = run<MACDOutput>(macd, candles(series(34) { it.toDouble() }))
        assertEquals(7.0, line.outMACD[0], 1e-6)
        assertEquals(7.0, line.outSignal[0], 1e-6)
        assertEquals(Option.Direction.CALL_UP, run<MACDOutput>(macd, candles(series(34) { it * it / 10.0 })).second)
        assertEquals(Option.Direction.PUT_DOWN, run<MACDOutput>(macd, candles(series(34) { 200.0 - it * it / 10.0 })).second)
    }

    @Test
    fun bollingerBands() {
        val bb = BollingerBandsStrategy(history, appData, random, core)
        val (bands, _) = run<BandBuffers>(bb, candles(series(20) { it + 1.0 }))
        assertEquals(10.5, bands.middle[0], 1e-9)
        assertEquals(10.5 + 2 * sqrt(33.25), bands.upper[0], 1e-6)
        assertEquals(10.5 - 2 * sqrt(33.25), bands.lower[0], 1e-6)
        assertEquals(Option.Direction.PUT_DOWN, run<BandBuffers>(bb, candles(series(20) { if (it == 19) 20.0 else 10.0 })).second)
        assertEquals(Option.Direction.CALL_UP, run<BandBuffers>(bb, candles(series(20) { if (it == 19) 0.0 else 10.0 })).second)
    }

    @Test
    fun williamsR() {
        val wpr = WprIndicator(history, appData, random, core)
        val high = series(14) { it + 2.0 }
        val low = series(14) { it.toDouble() }
        val (atHigh, highDir) = run<DefaultIndicatorOutput>(wpr, candles(series(14) { it + 2.0 }, high, low))
        assertEquals(0.0, atHigh.output[0], 1e-9)
        assertEquals(Option.Direction.PUT_DOWN, highDir)
        val (atLow, lowDir) = run<DefaultIndicatorOutput>(wpr, candles(series(14) { if (it == 13) 0.0 else it + 1.0 }, high, low))
        assertEquals(-100.0, atLow.output[0], 1e-9)
        assertEquals(Option.Direction.CALL_UP, lowDir)
    }

    @Test
    fun rateOfChange() {
        val roc = RateOfChangeIndicator(history, appData, random, core)
        val (up, upDir) = run<DefaultIndicatorOutput>(roc, candles(series(10) { if (it == 9) 110.0 else 100.0 }))
        assertEquals(10.0, up.output[0], 1e-9)
        assertEquals(Option.Direction.CALL_UP, upDir)
        assertEquals(Option.Direction.PUT_DOWN, run<DefaultIndicatorOutput>(roc, candles(series(10) { 100.0 - it })).second)
    }

    @Test
    fun cci() {
        val cci = CciIndicator(history, appData, random, core)
        // typical prices 1..20: mean 10.5, mean deviation 5, so (20 - 10.5) / (0.015 * 5)
        val (up, upDir) = run<DefaultIndicatorOutput>(cci, candles(series(20) { it + 1.0 }))
        assertEquals(9.5 / 0.075, up.output[0], 1e-6)
        assertEquals(Option.Direction.PUT_DOWN, upDir)
        assertEquals(Option.Direction.CALL_UP, run<DefaultIndicatorOutput>(cci, candles(series(20) { 20.0 - it })).second)
    }

    @Test
    fun aroon() {
        val aroon = AroonIndicator(history, appData, random, core)
        val (up, upDir) = run<AroonOutput>(aroon, candles(series(15) { it + 1.0 }))
        assertEquals(100.0, up.outUp[0], 1e-9)
        assertEquals(0.0, up.outDown[0], 1e-9)
        assertEquals(Option.Direction.CALL_UP, upDir)
        assertEquals(Option.Direction.PUT_DOWN, run<AroonOutput>(aroon, candles(series(15) { 15.0 - it })).second)
    }

    @Test
    fun adx() {
        val adx = AdxIndicator(history, appData, random, core)
        // each bar one higher: +DM 1, -DM 0, true range 1.5, so +DI = 100 / 1.5, -DI = 0 and ADX = 100
        val (up, upDir) = run<ADXOutput>(adx, candles(series(28) { it + 0.5 }, series(28) { it + 1.0 }, series(28) { it.toDouble() }))
        assertEquals(100.0, up.adx[0], 1e-6)
        assertEquals(100.0 / 1.5, up.adxPos[0], 1e-6)
        assertEquals(0.0, up.adxNeg[0], 1e-9)
        assertEquals(Option.Direction.CALL_UP, upDir)
        val down = run<ADXOutput>(adx, candles(series(28) { 99.5 - it }, series(28) { 100.0 - it }, series(28) { 99.0 - it }))
        assertEquals(Option.Direction.PUT_DOWN, down.second)
    }

    @Test
    fun stochastic() {
        val stoch = StochasticStrategy(history, appData, random, core)
        // range 0..10, closes 0, 0.5, 1 ...: raw %K 65..85 over the last five bars, slow %K 80, slow %D 75
        val (up, upDir) = run<StochOutput>(stoch, candles(series(18) { it * 0.5 }, series(18) { 10.0 }, series(18) { 0.0 }))
        assertEquals(80.0, up.slowKOut[0], 1e-9)
        assertEquals(75.0, up.slowDOut[0], 1e-9)
        assertEquals(Option.Direction.CALL_UP, upDir)
        assertEquals(Option.Direction.PUT_DOWN, run<StochOutput>(stoch, candles(series(18) { 10 - it * 0.5 }, series(18) { 10.0 }, series(18) { 0.0 })).second)
    }
}
