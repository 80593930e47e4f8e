package unnamed

/**
 * What the sign-in screens are to forget when they come back to the front (set after a sign-out
 * or a successful sign-in; each flag is cleared by the screen that acts on it).
 */
class ShouldCleanProvider {
    @JvmField
    var shouldCleanEmail: Boolean = false
    @JvmField
    var shouldCleanPassword: Boolean = false

    /** The e-mail of the password-reset screen. */
    @JvmField
    var shouldClean: Boolean = false

    // Set once a login succeeded: the screens' history, their cached inputs and the old session.
    @JvmField
    var cleanHistory: Boolean = false
    @JvmField
    var cleanCache: Boolean = false
    @JvmField
    var cleanSession: Boolean = false
}

typealias QonfigDataProvider = ShouldCleanProvider
