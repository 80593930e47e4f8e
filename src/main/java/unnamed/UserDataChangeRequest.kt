package unnamed

/**
 * A change of the user's data on our server (PUT /v2/user/edit): the nickname, for the user with
 * this id and e-mail.
 */
data class UserDataChangeRequest(
    val userId: Long?,
    val nickname: String?,
    val email: String?,
)
