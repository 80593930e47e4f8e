package unnamed

/**
 * What our server knows about the signed-in user.
 */
sealed class AccountState2 {

    /**
     * Not asked yet.
     */
    object None : AccountState2()

    /**
     * The user is not in our database.
     */
    object Empty : AccountState2()

    data class Known(val info: AccountInfo) : AccountState2()
}
