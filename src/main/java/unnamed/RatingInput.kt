package unnamed

/**
 * A rating request (POST /v2/rating): the user's id and how many rows to return.
 */
data class RatingInput(
    val userId: Long?,
    val rowCount: Int = DEFAULT_ROW_COUNT,
)

/**
 * Rows the rating screen asks for when it gives no count.
 */
const val DEFAULT_ROW_COUNT = 100
