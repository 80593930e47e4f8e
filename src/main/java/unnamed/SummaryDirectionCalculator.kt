/*
 * Combines the votes of a set of other direction calculators into one call-up or put-down
 * decision. getDirection fetches candle history and falls back to a random direction when it is
 * empty. Otherwise analyzePoints asks each calculator for a direction and stores the tallies in
 * summaryOutput, which getDirection then passes to evaluate to pick the majority. createResult
 * returns the same field, so it reflects only the last analyzePoints run.
 */
package unnamed

import com.tictactec.ta.lib.RetCode as ResultCode
import unnamed.AgentBase.DirectionLogger

class SummaryDirectionCalculator(
    val directionCalculatorsSet: Set<AgentBase>,
    requestCandlesHistoryUseCase: RequestCandlesHistoryUseCase,
    appData: AppDataRepository,
    randomDirectionCalculator: RandomDirectionCalculator,
) :
    AbstractLocalDirectionCalculator<SummaryOutput>(
        requestCandlesHistoryUseCase,
        appData,
        randomDirectionCalculator,
    ) {

    override val name = "summary"
    override fun getPointsCount(): Int = 200

    /**
     * Holds the tallies from the most recent analyzePoints call; it starts at zero for both
     * directions.
     */
    private var summaryOutput: SummaryOutput = SummaryOutput()
    override suspend fun getDirection(params: DirectionCalculatorParams): Option.Direction {

        val candles = this.getPointsHistory(params)
        if (candles.isEmpty()) {
            DirectionLogger.log(this, "candles history is empty, check webSocket response")
            return getRandomDirection().direction
        }

        analyzePoints(candles)

        return evaluate(summaryOutput).direction
    }

    override suspend fun analyzePoints(list: List<CandleHistoryPoint>): ResultCode {
        var callUpAmount = 0
        var putDownAmount = 0

        directionCalculatorsSet.forEach {
            // Every member must be an AbstractLocalDirectionCalculator, or this cast throws
            // ClassCastException.
            val calculator = it as AbstractLocalDirectionCalculator<*>
            val outcome = calculator.calculateDirection(list)
            // Outcomes other than DirectionFound, and directions other than these two, add to
            // neither tally.
            if (outcome is DirectionOutcome.DirectionFound) {
                when (outcome.direction) {
                    Option.Direction.CALL_UP -> callUpAmount++
                    Option.Direction.PUT_DOWN -> putDownAmount++
                    else -> Unit
                }
            }
        }
        summaryOutput = SummaryOutput(callUpAmount, putDownAmount)
        return ResultCode.Success
    }

    override suspend fun evaluate(output: SummaryOutput): DirectionOutcome {
        val (callUpAmount, putDownAmount) = output
        // The random count is the set size minus both tallies, meaning the calculators that voted
        // neither way.
        DirectionLogger.log(
            this,
            "call-up count: $callUpAmount, put-down count: $putDownAmount, random results: ${directionCalculatorsSet.size - callUpAmount - putDownAmount}"
        )
        // With 3 call-up and 2 put-down votes this returns CALL_UP; a tie such as 2 and 2, or 0
        // and 0, falls to a random direction.
        return if (callUpAmount > putDownAmount) {
            createDefinedDirection(Option.Direction.CALL_UP)
        } else if (callUpAmount < putDownAmount) {
            createDefinedDirection(Option.Direction.PUT_DOWN)
        } else {
            getRandomDirection()
        }
    }


    override fun createResult(): SummaryOutput {
        return summaryOutput
    }

}

data class SummaryOutput(
    val callUpAmount: Int = 0,
    val putDownAmount: Int = 0,
) : AgentBase.CalculationState
