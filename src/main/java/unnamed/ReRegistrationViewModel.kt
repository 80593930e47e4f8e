/*
 * Drives a re-registration form on top of the base registration view model. It validates the
 * e-mail on each change and copies the consent and subscription flags into a shared focus-state
 * holder. It registers by logging in with the e-mail and password. On success it emits an event,
 * waits a second, navigates and then clears the fields. On an error it unwraps any token wrapper
 * and shows the error through the error use case. The error is then either marked on the e-mail
 * field or emitted on registrationEvents for a dialog.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow

class ReRegistrationViewModel(
    appData : AppDataRepository,
    prefs: RobotPreferencesManager,
    reporter: Reporter,
    activationRegisterCallback: ActivationRegisterCallback,
    emailValidationUseCase: EmailValidationUseCase2,
    passwordValidationUseCase: ValidateEmailUseCase,
    registerUseCase: RegisterAndLoginFlow,
    checkboxValidationUseCase: EnabledFlag,
    private val editTextsFocusedUseCases: EditTextsFocusState,
    private val showErrorUseCase: ShowErrorUseCase,
    dispatcher: BaseDispatcher,
) : BaseRegisterViewModel(
    emailValidationUseCase = emailValidationUseCase,
    passwordValidationUseCase = passwordValidationUseCase,
    checkboxValidationUseCase = checkboxValidationUseCase,
    registerUseCase = registerUseCase,
    appData = appData,
    prefs = prefs,
    reporter = reporter,
    baseRegistrationCallback = activationRegisterCallback,
    dispatcher = dispatcher,
) {
    override val emailValidationUseCase: EmailValidationUseCase2 = emailValidationUseCase

    override fun initialize() {
        // Starts the focus-state collectors in viewModelScope; the launched block starts them and
        // returns at once.
        viewModelScope.launch(block = EditTextsFocusStateInitCoroutine(editTextsFocusedUseCases, viewModelScope))
    }

    override fun updateConsent(newValue: Boolean) {
        super.updateConsent(newValue)
        // Keeps the focus-state holder in step with the consent value the base class stores.
        editTextsFocusedUseCases.consentState.value = newValue
    }

    override fun onEmailChanged(email: String) {
        _emailState.value = email
        emailValidationUseCase.email = email
        val newState = emailValidationUseCase.validate()
        _validationState.value = newState

        // Only the current-e-mail cause is logged as a registration error; other invalid states
        // just update the field state.
        if (newState is InvalidFieldState && newState.cause == EmailStatus.CURRENT_EMAIL) {
            val error = CommonError.CurrentEmail()
            eventTracker.logEvent(
                AnalyticsEvent.ERROR_REGISTRATION,
                ErrorEventProperty(error.code.toString(), error.text)
            )
        }
    }

    override fun clearInputs() {
        super.clearInputs()
        _checkboxChecked.value = false
        _checkboxState.value = ActivationCheckboxState.DefaultHolder
    }

    override fun setSubscribed(value: Boolean) {
        super.setSubscribed(value)
        // Copies the subscription flag into the focus holder after the base class records it.
        editTextsFocusedUseCases.subscribedState.value = value
    }

    override suspend fun register(email: String, password: String) {
        performRegister(email, password)
    }

    private suspend fun performRegister(email: String, password: String) {
        val result = registerUseCase.loginWithEmail(email, password)
        handleRegistrationResult(result, email)
    }

    private suspend fun handleRegistrationResult(
        it: ApiResult<*>,
        email: String,
    ) {
        when (it) {
            is ApiSuccess -> {
                _events.emit(Unit)
                // Suspends the caller for one second between the success event and navigation; the
                // fields are cleared only after navigation has been emitted.
                delay(1.seconds)
                _navigationEvents.emit(Unit)
                _emailState.value = ""
                _passwordState.value = ""
                _checkboxChecked.value = false
                appData.baseRegistrationCallback.emit(Unit)
            }

            is ErrorState -> {
                // A token error carries an inner error, and that inner error is the one shown;
                // other errors are shown as they are.
                val commonError = it.commonError.let { commonError ->
                    when (commonError) {
                      is CommonError.TokenError -> commonError.error
                      else -> commonError
                    }
                  }
                // Token errors are still shown but are not reported.
                val reportError = it.commonError !is CommonError.TokenError
                val error = showErrorUseCase.show(
                    viewModelScope,
                    commonError,
                    email,
                    reportError
                )
                // Error type 9 is shown on the e-mail field as "already registered"
                if (error.errorType == 9) {
                    _validationState.value = InvalidFieldState(EmailStatus.EMAIL_ALREADY_REGISTERED)
                } else {
                    // The shared flow has no replay or buffer, so emit waits for the current
                    // collectors, and the error is lost if nothing collects it.
                    _events2.emit(error)
                }
            }
        }
    }

    /**
     * The errors of a registration the screen shows in a dialog (the e-mail field shows the
     * already-registered one itself).
     */
    val _events2 = MutableSharedFlow<RegistrationError>()
    val registrationEvents: SharedFlow<RegistrationError>
        get() = _events2

    /**
     * Unchecks consent and subscription through the base versions and sets the focus holder
     * directly, with the same effect as the overrides.
     */
    fun clearFocus() {
        super.updateConsent(false)
        editTextsFocusedUseCases.consentState.value = false
        super.setSubscribed(false)
        editTextsFocusedUseCases.subscribedState.value = false
    }

  override fun clearState() {
    // Because clearInputs is overridden, clearing state also unchecks the checkbox and resets its
    // state.
    clearInputs()
  }
}

// Started from initialize(); keeps the focus states of both edit texts collected in the given scope.
class EditTextsFocusStateInitCoroutine(
    private val focusUseCases: EditTextsFocusState,
    private val viewModelScope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both collectors launch in the stored viewModelScope rather than in the scope passed in, so
     * invoke returns without waiting for them.
     */
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        collectState { focusUseCases.consentState }
        collectState { focusUseCases.subscribedState }
    }

    private inline fun <T : Any?> collectState(crossinline function: () -> Flow<T>) {
        viewModelScope.launch {
            function.invoke().collectLatest {}
        }
    }
}
