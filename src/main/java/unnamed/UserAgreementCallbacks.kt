package unnamed

/**
 * What the user agreement screen's buttons and links do.
 */
interface UserAgreementCallbacks {
    /** "I agree": the agreement is accepted for good and the screen closes. */
    fun onAccepted()

    /** The terms link of the description. */
    fun openTerms()

    /** The privacy policy link of the description. */
    fun openPrivacyPolicy()

    /** The back key: the screen closes without the agreement accepted. */
    fun onBack()
}
