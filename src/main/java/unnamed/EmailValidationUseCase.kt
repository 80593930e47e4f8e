package unnamed

/**
 * The e-mail field: it must hold an e-mail address.
 */
open class EmailValidationUseCase(
    private val emailValidator: EmailValidator,
) : ValidateEmailUseCase() {

    override fun check(): FieldState =
        if (emailValidator.isValid(email)) DefaultHolder.INSTANCE else NotValidFieldState()
}
