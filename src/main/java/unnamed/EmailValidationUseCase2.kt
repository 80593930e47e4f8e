package unnamed

/**
 * The e-mail field of the re-registration: an e-mail address other than the one of the account
 * the user is signed in with (that one gives CURRENT_EMAIL).
 */
class EmailValidationUseCase2(
    private val appData: AppDataRepository,
    emailValidator: EmailValidator,
) : EmailValidationUseCase(emailValidator) {

    override fun check(): FieldState {
        val current = appData.accountState.value?.email
        if (!current.isNullOrEmpty() && current.equals(email.trim(), ignoreCase = true)) {
            return NotValidFieldState(EmailStatus.CURRENT_EMAIL)
        }
        return super.check()
    }
}
