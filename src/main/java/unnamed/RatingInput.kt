package unnamed

/**
 * A rating request (POST /v2/rating): the user's id and how many rows to return.
 */
data class RatingInput(
    val userId: Long?,
    val rowCount: Int,
)
