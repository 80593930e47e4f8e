/*
 * Picks a trade direction from recent candle history. getDirection fetches the newest
 * getPointsCount() candles for the asset over a window ending now. If fewer arrive, it returns a
 * random direction; otherwise it hands them to calculateDirection. calculateDirection runs the
 * subclass's analyzePoints, which reports a TA-Lib result code. Only on success does it call
 * createResult and then evaluate, so those two work from whatever state analyzePoints left behind.
 */
package unnamed

import com.tictactec.ta.lib.MInteger as IntHolder
import com.tictactec.ta.lib.RetCode as ResultCode
import unnamed.AgentBase as BetExecutor
import unnamed.AgentBase.DirectionLogger
import unnamed.Option.Direction as TradeDirection

abstract class AbstractLocalDirectionCalculator<T : BetExecutor.CalculationState>(
    private val requestCandlesHistoryUseCase: RequestCandlesHistoryUseCase,
    private val appData: AppData,
    private val randomCalculator: RandomDirectionCalculator
) : BetExecutor {

    /**
     * Mutable holders exposed as plain fields and shared by every call on this instance; their
     * values are only read here, for logging when analysis fails.
     */
    @JvmField
    protected val outBegIdx: IntHolder = IntHolder()
    @JvmField
    protected val outLength: IntHolder = IntHolder()

    override suspend fun getDirection(params: DirectionCalculatorParams): TradeDirection {
        val result = getPointsHistory(params)

        // getPointsHistory already trims to at most getPointsCount(), so this holds only when too
        // few arrived, e.g. 10 candles against a count of 14 gives a random direction.
        return if (result.size < getPointsCount()) {
            DirectionLogger.log(
                this,
                "candles history is too small or empty, check webSocket response"
            )
            getRandomDirection().direction
        } else {
            calculateDirection(result).direction
        }
    }

    suspend fun calculateDirection(pointsList: List<CandleHistoryPoint>): DirectionOutcome {
        // Trims again so analyzePoints gets at most getPointsCount() points, the newest, even when
        // a longer list is passed in directly.
        val points = pointsList.takeLast(getPointsCount())

        val res = analyzePoints(points)
        DirectionLogger.log(this, "proceeding result: $res")

        // Any code other than Success skips createResult and evaluate entirely.
        if (res != ResultCode.Success) {
            DirectionLogger.log(this, "outBegIdx -> ${outBegIdx.value}")
            DirectionLogger.log(this, "outLength -> ${outLength.value}")
            return getRandomDirection()
        }

        val result = createResult()

        return evaluate(result)
    }

    abstract fun getPointsCount(): Int
    abstract suspend fun analyzePoints(points: List<CandleHistoryPoint>): ResultCode
    abstract fun createResult(): T
    abstract suspend fun evaluate(result: T): DirectionOutcome

    /**
     * serverTime is taken as milliseconds and divided to seconds; when it is null the device clock
     * is used, so the callers' "Millis" values are really seconds.
     */
    private fun currentTimeSeconds(): Long = (appData.serverTime.value ?: System.currentTimeMillis()) / 1000

    protected fun createDefinedDirection(direction: TradeDirection): DirectionOutcome {
        DirectionLogger.log(this, "defined direction: $direction")
        return DirectionOutcome.DirectionFound(direction)
    }

    protected suspend fun getPointsHistory(params: DirectionCalculatorParams): List<CandleHistoryPoint> {
        // Binary assets are looked up by binaryId, all others by id.
        val ticker = if (params.isBinaryAsset) {
            params.asset.binaryId.toString()
        } else {
            params.asset.id.toString()
        }

        val currentMillis = currentTimeSeconds()
        // Spans one interval more than the point count, e.g. betDuration 60 and 14 points go 900
        // back, and isFromCandle lets the use case search further back when too few candles come.
        val minusMillis = currentMillis - (params.betDuration.inWholeSeconds * (getPointsCount() + 1))
        // Read again rather than reusing currentMillis, so the end time can be slightly later than
        // the start's base.
        val plusMillis = currentTimeSeconds()
        // Whole seconds truncated to Int; a duration under one second gives a time frame of 0.
        val gapValue = params.betDuration.inWholeSeconds.toInt()

        val result = requestCandlesHistoryUseCase
            .requestWithTimeFrame(
                symbol = ticker,
                startTime = minusMillis,
                endTime = plusMillis,
                timeFrame = gapValue,
                isFromCandle = true
            )
            .unwrapValue()

        // The history comes oldest first; the newest points decide. A null result becomes an empty
        // list, which getDirection treats as too small.
        return result?.takeLast(getPointsCount()) ?: emptyList()
    }

    protected suspend fun getRandomDirection(): DirectionOutcome {
        DirectionLogger.log(this, "sending random direction")
        // The random direction is resolved through the mapper from randomCalculator and tagged as
        // Random, not DirectionFound.
        val direction = ButtonDirectionMapper.resolveDirection(randomCalculator)
        return DirectionOutcome.Random(direction)
    }
}
