package unnamed

class RealBetDurationCollector : suspend (Duration, Bet?, Boolean) -> Duration {

    override suspend fun invoke(
        duration: Duration,
        currentBet: Bet?,
        isActive: Boolean
    ): Duration {
        var result = duration.g
        // When trading is active and a bet exists, the longer duration wins. A bet of 60 against a
        // chart of 30 gives 60, and ties keep the bet's value. Otherwise the incoming duration
        // passes through.
        result = if (isActive && currentBet != null) {
            val betDuration = Duration(currentBet.duration)
            val chartDuration = Duration(result)

            val real = if (betDuration < chartDuration) {
                chartDuration
            } else {
                betDuration
            }

            real.g
        } else {
            result
        }

        return Duration(result)
    }
}
