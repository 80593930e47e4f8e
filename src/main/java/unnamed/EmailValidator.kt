package unnamed

import android.util.Patterns

/**
 * Whether a text is an e-mail address (name@domain.tld).
 */
class EmailValidator {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
