package unnamed

/**
 * What a bet-level strategy decides after a bet: the next level (the amount of the next bet), or
 * another strategy that takes over from here.
 */
sealed class LevelDecision {
    class Level(@JvmField val level: Int) : LevelDecision()

    class Delegate(@JvmField val strategy: ScoreCallback) : LevelDecision()
}
