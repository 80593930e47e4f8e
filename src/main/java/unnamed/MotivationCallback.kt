package unnamed

/**
 * The choice made on a motivation screen: go on with the account the user has, or create one.
 */
interface MotivationCallback {
    fun onContinue()
    fun onCreateAccount()
}
