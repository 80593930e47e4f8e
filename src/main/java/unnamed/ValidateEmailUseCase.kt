package unnamed

/**
 * Checks one field of a sign-in form (its [email] or [password] text, set by the screen before
 * each [validate]).
 *
 * A field is not flagged while the user fills it for the first time: from its first focus until it
 * loses the focus, [validate] answers DefaultHolder; from then on it answers what [check] finds.
 * The screens report the focus through [consentChecked]/[subscribed] (whether the field has the
 * focus) and clear [consentError]/[isSubscribed] (the first filling is going on) when it is lost.
 */
abstract class ValidateEmailUseCase {

    var email: String = ""

    var password: String = ""

    /**
     * True until the field loses the focus for the first time.
     */
    var isFirstFocus: Boolean = true

    /**
     * Whether the field has the focus.
     */
    var hasFocus: Boolean = false

    /**
     * The field's own rule.
     */
    protected abstract fun check(): FieldState

    fun validate(): FieldState = if (isFirstFocus && hasFocus) DefaultHolder.INSTANCE else check()

    fun getValidity(): FieldState = validate()

    // The names the e-mail screens give the focus flags.
    var consentError: Boolean
        get() = isFirstFocus
        set(value) {
            isFirstFocus = value
        }

    var consentChecked: Boolean
        get() = hasFocus
        set(value) {
            hasFocus = value
        }

    // The names the password field gives them.
    var isSubscribed: Boolean
        @JvmName("isFirstFilling") get() = isFirstFocus
        @JvmName("setFirstFilling") set(value) {
            isFirstFocus = value
        }

    var subscribed: Boolean
        get() = hasFocus
        set(value) {
            hasFocus = value
        }
}

// Other names the callers give the same check.
typealias FieldValidationUseCase = ValidateEmailUseCase
typealias ValidationUseCase = ValidateEmailUseCase
