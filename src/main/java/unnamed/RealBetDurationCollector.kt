/*
 * While the trader is active and a bet exists, yields the longer of the configured duration and
 * the bet's duration in milliseconds; otherwise it passes the configured duration through
 * unchanged.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class RealBetDurationCollector : suspend (Duration, Bet?, Boolean) -> Duration {

    override suspend fun invoke(
        duration: Duration,
        currentBet: Bet?,
        isActive: Boolean
    ): Duration {
        var result = duration
        result = if (isActive && currentBet != null) {
            val betDuration = currentBet.duration.milliseconds
            val chartDuration = result

            // With 30s configured, a bet duration of 60000 gives 60s and one of 10000 gives 30s;
            // equal values give that same value.
            val real = if (betDuration < chartDuration) {
                chartDuration
            } else {
                betDuration
            }

            real
        } else {
            result
        }

        return result
    }
}
