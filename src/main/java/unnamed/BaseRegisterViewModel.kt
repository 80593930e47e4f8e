/*
 * View model base for a registration form that combines the inherited email and password fields
 * with an agreement checkbox. The checkbox state drives registerEnabled and the error shown for
 * the checkbox. onRegisterClick always emits a submit event. When the checkbox is checked and both
 * fields validate to DefaultHolder, it runs the subclass's register off the given dispatcher with
 * loading set around it; otherwise it publishes the validation results. The many getters below
 * expose the same flows under the names other screens use, so a write through any of them reaches
 * the one shared flow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import unnamed.DefaultHolder.INSTANCE as DefaultHolder

abstract class BaseRegisterViewModel(open val emailValidationUseCase: ValidateEmailUseCase,
                                     passwordValidationUseCase: ValidateEmailUseCase,
                                     private val checkboxValidationUseCase: EnabledFlag,
                                     val registerUseCase: RegisterAndLoginFlow,
                                     protected val appData: AppDataRepository,
                                     prefs: RobotPreferencesManager,
                                     open val reporter: Reporter,
                                     private val baseRegistrationCallback: BaseRegistrationCallback,
                                     private val dispatcher: BaseDispatcher) : EmailAndPasswordViewModel(emailValidationUseCase, passwordValidationUseCase) {

    /**
     * Backs eventsFlow, submitEvents, submitClickEvent and _events alike, so an emit through any
     * of them reaches every collector of eventsFlow.
     */
    private val events = MutableSharedFlow<Unit>()
    val eventsFlow = events.asSharedFlow()

    /**
     * Starts at DefaultHolder, so the checkbox shows no error until the user changes it or
     * submits.
     */
    val checkboxState = MutableStateFlow<FieldState?>(DefaultHolder)
    val checkboxStateFlow = checkboxState.asStateFlow()

    private val checkboxChecked = MutableStateFlow(false)
    /**
     * Read-only view of the checkbox; onRegisterClick only tries to register while this is true.
     */
    val registerEnabled = checkboxChecked.asStateFlow()

    /**
     * Nothing in this class emits here; subclasses reach it through _navigationEvents.
     */
    private val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    fun setCheckboxChecked(value: Boolean) {
        // Repeated calls with the same value are ignored, so they don't consume the one-shot
        // enabled flag below.
        if (checkboxChecked.value != value) {
            checkboxChecked.value = value
            // While enabled is still true, the first change never shows an error, because the flag
            // is then cleared; later unchecks yield InvalidFieldState.
            checkboxState.value = if (value || checkboxValidationUseCase.enabled) DefaultHolder else InvalidFieldState()
            checkboxValidationUseCase.enabled = false
        }
    }

    fun openPrivacyPolicy() {
        // Both links log the same event and are told apart only by the parameter text.
        reporter.logEvent2(AnalyticsEvent.OPEN_PRIVACY_POLICY, EventParam("Platform Policy"))
        baseRegistrationCallback.openPrivacyPolicy()
    }

    fun openTerms() {
        reporter.logEvent2(AnalyticsEvent.OPEN_PRIVACY_POLICY, EventParam("Platform Terms"))
        baseRegistrationCallback.openTerms()
    }

    fun openLogin() {
        baseRegistrationCallback.openLogin()
    }

    fun onRegisterClick() {
        // The submit event is sent before validation, so listeners see every click, valid or not.
        viewModelScope.launch { submitEvents.emit(Unit) }
        if (registerEnabled.value) {
            val passwordValidationResult = passwordValidationUseCase.validate()
            if (passwordValidationResult == DefaultHolder && emailValidationUseCase.validate() == DefaultHolder) {
                // Email and password are read here, so the coroutine registers with the values as
                // they were at click time.
                val email = emailFlow.value
                val password = passwordFlow.value
                GlobalScope.launch(dispatcher) {
                    loading.value = true
                    register(email, password)
                    loading.value = false
                }
                // Returning skips the error publishing below once a registration has started.
                return
            }
        }
        // The email result goes to validationState and the password result to emailState2; the
        // checks are run again here so both fields show their errors.
        validationState.value = emailValidationUseCase.validate();
        emailState2.value = passwordValidationUseCase.validate()
        // An unchecked box marks the checkbox invalid on submit, regardless of the enabled flag.
        checkboxState.value = if (registerEnabled.value) DefaultHolder else InvalidFieldState()
    }

    /**
     * Runs on the constructor dispatcher with loading true for its duration; it only starts when
     * the checkbox and both validations passed.
     */
    protected abstract suspend fun register(login: String, password: String)

    // The names the registration screens give the states of the form.

    /** Clicks on the register or login button, valid or not. */
    val submitEvents: MutableSharedFlow<Unit>
        get() = events

    val submitClickEvent: MutableSharedFlow<Unit>
        get() = events

    val loadingState: MutableStateFlow<Boolean>
        get() = loading

    val currentEmail: StateFlow<String>
        get() = emailFlow

    val currentPassword: StateFlow<String>
        get() = passwordFlow

    val emailValidation: MutableStateFlow<FieldState>
        get() = validationState

    /**
     * Backed by emailState2, the flow onRegisterClick fills with the password result.
     */
    val passwordValidation: MutableStateFlow<FieldState>
        get() = emailState2

    val isCheckBoxChecked: MutableStateFlow<Boolean>
        get() = checkboxChecked

    val checkBoxValidation: MutableStateFlow<FieldState?>
        get() = checkboxState

    val eventLogger: Reporter
        get() = reporter

    val eventTracker: Reporter
        get() = reporter

    // The names the re-registration gives the same states.
    val _emailState: MutableStateFlow<String>
        get() = emailState

    /**
     * Same flow as emailValidation.
     */
    val _validationState: MutableStateFlow<FieldState>
        get() = validationState

    val _passwordState: MutableStateFlow<String>
        get() = passwordState

    val _checkboxChecked: MutableStateFlow<Boolean>
        get() = checkboxChecked

    val _checkboxState: MutableStateFlow<FieldState?>
        get() = checkboxState

    val _events: MutableSharedFlow<Unit>
        get() = events

    val _navigationEvents: MutableSharedFlow<Unit>
        get() = navigationEvents

    val registerEnabledFlow: StateFlow<Boolean>
        get() = registerEnabled

    /**
     * Unchecking the agreement disables the registration.
     */
    fun triggerRegisterEnabled(value: Boolean) = setCheckboxChecked(value)

    /**
     * Called once the view model is made (from initialize).
     */
    open fun onInit() = Unit

    /**
     * Called each time the screen comes back to the front.
     */
    open fun onResume() = Unit

    /**
     * onInit runs only after the base initialization, so subclass hooks see the fields already set
     * up.
     */
    override fun initialize() {
        super.initialize()
        onInit()
    }
}
