package unnamed

/**
 * A user's standing over one period: place in the rating, number of deals and profit.
 */
data class CommonStats(
    val rank: Int,
    val deals: Int,
    val profit: Double
)
