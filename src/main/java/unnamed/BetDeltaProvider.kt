package unnamed

/**
 * Hands the chart's start-time calculator (BetDeltaCalculator) to the chart's users.
 */
class BetDeltaProvider(val calculator: BetDeltaCalculator)
