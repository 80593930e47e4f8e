package unnamed

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.tictactec.ta.lib.Core
import java.io.File
import java.nio.file.Files
import kotlin.random.Random
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The close-price calculator follows the previous bet and turns after a loss; the summary takes
 * the majority of its indicators.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DirectionCalculatorsTest {

    private val random = RandomDirectionCalculator(Random(1))
    private val appData = AppDataRepository(
        RobotPreferencesManager(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("prefs").toFile(), "t.preferences_pb") }, Keys()),
        ServiceHolder2(),
    )
    private val asset = TradingAsset(1, null, "EUR/USD", true, false, 80, null, "", 0, 1.0, 100.0, "EURUSD", null, null, null,
        null, null, 30, false, false, false, false, false, false)

    private fun closePrice(result: BetOutcome, previous: Option.Direction) = runBlocking {
        ClosePriceDirectionCalculator(random).getDirection(DirectionCalculatorParams(asset, 1.minutes, result, previous, false))
    }

    @Test
    fun closePriceTurnsAfterLossOnly() {
        assertEquals(Option.Direction.PUT_DOWN, closePrice(BetOutcome.Lose(-1.0), Option.Direction.CALL_UP))
        assertEquals(Option.Direction.CALL_UP, closePrice(BetOutcome.Lose(-1.0), Option.Direction.PUT_DOWN))
        assertEquals(Option.Direction.CALL_UP, closePrice(BetOutcome.Win(0.8), Option.Direction.CALL_UP))
        assertEquals(Option.Direction.PUT_DOWN, closePrice(BetOutcome.Standoff, Option.Direction.PUT_DOWN))
    }

    @Test
    fun summaryFollowsTheMajority() {
        val history = RequestCandlesHistoryUseCase()
        val core = Core()
        val calculators = setOf<AgentBase>(
            RateOfChangeIndicator(history, appData, random, core),
            AroonIndicator(history, appData, random, core),
            SmaStrategy(history, appData, random, core),
        )
        val summary = SummaryDirectionCalculator(calculators, history, appData, random)
        fun direction(close: (Int) -> Double) = runBlocking {
            summary.analyzePoints(List(200) { CandleHistoryPoint(it.toLong(), 60L * it, close(it).toFloat(), close(it).toFloat(), close(it).toFloat()) })
            summary.evaluate(summary.createResult())
        }
        val up = direction { 100.0 + it }
        assertEquals(Option.Direction.CALL_UP, (up as DirectionOutcome.DirectionFound).direction)
        assertEquals(SummaryOutput(3, 0), summary.createResult())
        assertEquals(Option.Direction.PUT_DOWN, (direction { 300.0 - it } as DirectionOutcome.DirectionFound).direction)
    }
}
