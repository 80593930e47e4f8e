package unnamed

import unnamed.AgentBase as BetExecutor
import unnamed.AgentBase.DirectionLogger as LOG

/**
 * Keeps the previous trade direction, reverses it after a losing bet,
 * and falls back to a random direction when no previous one is known.
 */
class ClosePriceDirectionCalculator(
    val randomDirectionCalculator: RandomDirectionCalculator
) : BetExecutor {

    override suspend fun getDirection(
        params: DirectionCalculatorParams
    ): Option.Direction {
        val lastDirection = params.previousBetDirection
        val calculatedDirection =
            if (params.previousBetResult is BetOutcome.Lose) {
                if (lastDirection == null) {
                    // A loss with no known direction cannot be flipped, so a random one is drawn.
                    randomDirectionCalculator.getRandomDirection()
                } else if (lastDirection == Option.Direction.CALL_UP) {
                    Option.Direction.PUT_DOWN
                } else {
                    Option.Direction.CALL_UP
                }
            } else {
                // Any other or missing result repeats the last direction, or draws one if none is
                // known.
                lastDirection ?: randomDirectionCalculator.getRandomDirection()
            }

        LOG.log(this, "used")
        return calculatedDirection
    }

    override val name: String = "close_price"
}
