package unnamed

/**
 * A user to add on our server (PUT /v2/user).
 */
data class AddUserRequestData(
    val userId: Long?,
    val country: String?,
    val currency: String?,
    val email: String?,
    val isMobile: Int? = 1,
)
