package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseRegisterViewModel(open val emailValidationUseCase: ValidateEmailUseCase,
                                     private val passwordValidationUseCase: ValidateEmailUseCase,
                                     private val checkboxValidationUseCase: EnabledFlag,
                                     protected val registerUseCase: RegisterAndLoginFlow,
                                     protected val appData: AppDataRepository,
                                     prefs: RobotPreferencesManager,
                                     open val reporter: Reporter,
                                     private val baseRegistrationCallback: BaseRegistrationCallback,
                                     private val dispatcher: BaseDispatcher) : EmailAndPasswordViewModel(emailValidationUseCase, passwordValidationUseCase) {

    private val events = MutableSharedFlow<Unit>()
    val eventsFlow = events.asSharedFlow()

    private val checkboxState = MutableStateFlow<FieldState?>(DefaultHolder)
    val checkboxStateFlow = checkboxState.asStateFlow()

    private val checkboxChecked = MutableStateFlow(false)
    val registerEnabled = checkboxChecked.asStateFlow()

    private val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    fun setCheckboxChecked(value: Boolean) {
        // Repeating the current value does nothing, so the one-shot enabled flag is only consumed
        // by a real change.
        if (checkboxChecked.value != value) {
            checkboxChecked.value = value
            // Unchecked shows invalid unless the enabled flag is still set. That spares the first
            // uncheck, and clearing the flag makes later unchecks show the error.
            checkboxState.value = if (value || checkboxValidationUseCase.enabled) DefaultHolder else InvalidFieldState()
            checkboxValidationUseCase.enabled = false
        }
    }

    fun openPrivacyPolicy() {
        reporter.logEvent2(AnalyticsEvent.OPEN_PRIVACY_POLICY, EventParam("Platform Policy"))
        baseRegistrationCallback.openPrivacyPolicy()
    }

    fun openTerms() {
        // The terms link logs the same event as the privacy policy; only the parameter tells them
        // apart.
        reporter.logEvent2(AnalyticsEvent.OPEN_PRIVACY_POLICY, EventParam("Platform Terms"))
        baseRegistrationCallback.openTerms()
    }

    fun onRegisterClick() {
        // The submit event fires on every click, whether or not the form passes validation.
        viewModelScope.launch { submitEvents.emit(Unit) }
        if (registerEnabled.value) {
            val passwordValidationResult = passwordValidationUseCase.validate()
            if (passwordValidationResult == DefaultHolder && emailValidationUseCase.validate() == DefaultHolder) {
                // Values are read here so the coroutine registers what was entered at click time,
                // not later edits.
                val email = emailFlow.value
                val password = passwordFlow.value
                // GlobalScope keeps registration running after the view model is cleared. loading
                // stays true for the whole register call.
                GlobalScope.launch(dispatcher) {
                    loading.value = true
                    register(email, password)
                    loading.value = false
                }
                // A started registration skips the error marking below.
                return
            }
        }
        // Reached when the checkbox is unchecked or a field fails; all three states refresh so
        // every error shows at once.
        emailState.value = emailValidationUseCase.validate();
        passwordState.value = passwordValidationUseCase.validate()
        checkboxState.value = if (registerEnabled.value) DefaultHolder else InvalidFieldState()
    }

    protected abstract suspend fun register(login: String, password: String)
}
