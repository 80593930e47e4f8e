/*
 * Maps the active flag, account info and verified flag to an AccountState, using an empty nickname
 * when the info is null.
 */
package unnamed

class AccountTypeCombiner {
    suspend operator fun invoke(
        isActive: Boolean,
        accountInfo: AccountInfo?,
        isVerified: Boolean
    ): AccountState {
        val nickname = accountInfo?.nickname ?: ""
        return if (isActive && isVerified) {
            AccountState.Activated(nickname)
        } else if (isVerified) {
            AccountState.NotActivated(nickname)
        } else {
            AccountState.Empty
        }
    }
}
