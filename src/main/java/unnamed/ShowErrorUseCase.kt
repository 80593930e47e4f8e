package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Turns the error a registration or login ended with into what the screen shows
 * (RegistrationError: its type, the server's text and whether it blocks the form) and hands it to
 * the screen through [errors].
 *
 * Types (ErrorTypeNames): 1 VPN, 3 EMAIL, 4 NETWORK, 5 NOT_OUR_USER, 6 OTHER, 7 VALIDATION_ERROR,
 * 8 OUR_SERVER_ERROR, 9 EMAIL_ALREADY_REGISTERED.
 */
open class ShowErrorUseCase(
    protected val appData: AppDataRepository,
    protected val prefs: RobotPreferencesManager,
) {
    private val _errors = MutableSharedFlow<RegistrationError>(extraBufferCapacity = 1)
    val errors: SharedFlow<RegistrationError> = _errors.asSharedFlow()

    /**
     * What an e-mail the platform turned down means.
     */
    open suspend fun execute(email: String): RegistrationError = RegistrationError(EMAIL)

    /**
     * The error a registration ended with, as the screen is to show it.
     */
    open suspend fun show(scope: CoroutineScope, error: CommonError, email: String, reportError: Boolean): RegistrationError =
        when (error) {
            is CommonError.RestrictedCountry, is CommonError.VPNError -> RegistrationError(VPN, error.text, true)
            is CommonError.NoInternet, is CommonError.TimeoutException, is CommonError.NotWebSocketConnection ->
                RegistrationError(NETWORK, error.text)
            is CommonError.EmailAlreadyRegistered, is CommonError.UserAlreadyRegistered ->
                RegistrationError(EMAIL_ALREADY_REGISTERED, error.text)
            is CommonError.InvalidEmail -> execute(email)
            is CommonError.ValidationError -> RegistrationError(VALIDATION_ERROR, error.text)
            is CommonError.OurServerError -> RegistrationError(OUR_SERVER_ERROR, error.text)
            is CommonError.UserNotInPlatformDatabase -> RegistrationError(NOT_OUR_USER, error.text)
            else -> RegistrationError(OTHER, error.text)
        }

    suspend fun showRegisterError(error: CommonError, email: String) {
        _errors.emit(coroutineScope { show(this, error, email, true) })
    }

    /**
     * A login that failed on the e-mail or password (the platform does not say which) is shown
     * as such; other errors as for a registration.
     */
    suspend fun showLoginError(error: CommonError) {
        _errors.emit(
            if (error is CommonError.InvalidEmail) RegistrationError(EMAIL, error.text)
            else coroutineScope { show(this, error, "", true) }
        )
    }

    companion object {
        const val VPN = 1
        const val EMAIL = 3
        const val NETWORK = 4
        const val NOT_OUR_USER = 5
        const val OTHER = 6
        const val VALIDATION_ERROR = 7
        const val OUR_SERVER_ERROR = 8
        const val EMAIL_ALREADY_REGISTERED = 9
    }
}
