package unnamed

/**
 * What a local calculator ended with: a direction its indicator found, or a random one it fell
 * back to.
 */
sealed class DirectionOutcome(val direction: Option.Direction) {

    class DirectionFound(direction: Option.Direction) : DirectionOutcome(direction) {
        override fun toString(): String = "DirectionFound(direction=$direction)"
    }

    class Random(direction: Option.Direction) : DirectionOutcome(direction) {
        override fun toString(): String = "Random(direction=$direction)"
    }
}
