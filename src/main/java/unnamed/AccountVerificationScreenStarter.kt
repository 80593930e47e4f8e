package unnamed

/**
 * Opens the account verification; it is also what the deposit and withdraw pages call to send the
 * user there.
 */
interface AccountVerificationScreenStarter : VerificationNavigationCallback {
    suspend fun openVerification()

    override suspend fun navigateToVerification() = openVerification()
}
