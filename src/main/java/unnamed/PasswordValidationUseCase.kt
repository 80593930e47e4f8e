package unnamed

/**
 * The password field: at least [MIN_LENGTH] characters, with both letters and digits
 * (R.string.password_rules_rule_1 tells the user so).
 */
class PasswordValidationUseCase : ValidateEmailUseCase() {

    override fun check(): FieldState =
        if (isValid(password)) DefaultHolder.INSTANCE else NotValidFieldState()

    companion object {
        const val MIN_LENGTH = 6

        fun isValid(password: String): Boolean =
            password.length >= MIN_LENGTH && password.any { it.isLetter() } && password.any { it.isDigit() }
    }
}
