package unnamed

/**
 * The address of the user's profile picture; empty when the user has none.
 */
data class Avatar(
    val avatarUrl: String
)
