package unnamed

/**
 * The traders' rating for today and for the month, keyed by place, and the user's own standing.
 */
data class Rating(
    val todayHistory: MutableMap<String, CommonPublicHistory>,
    val monthHistory: MutableMap<String, CommonPublicHistory>,
    val user: User?
) {
    /**
     * The user's stats for today and for the month, profile data and country flag.
     */
    data class User(
        val today: CommonStats,
        val month: CommonStats,
        val data: AccountInfo?,
        val flag: String?
    )
}
