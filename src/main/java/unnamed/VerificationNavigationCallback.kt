package unnamed

/**
 * Opens the account verification, for a deposit or withdraw page that sends the user there.
 */
interface VerificationNavigationCallback {
    suspend fun navigateToVerification()
}
