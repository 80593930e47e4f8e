package unnamed

// The strategy that always bets the start amount.
typealias FixedBetStrategy = DefaultBetLevelStrategy
