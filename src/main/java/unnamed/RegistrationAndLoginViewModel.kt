/*
 * Drives a screen with a registration tab and a login tab. The tab lives in _authState.
 * startTransition moves it into a TRANSITIONING_* state, and onTransitionCompleted settles it on
 * the target tab. Switching tabs can swap the typed e-mail and password with the values kept for
 * the other tab. onInit subscribes to successful-registration, successful-login, tab and Duo-auth
 * streams, and sends each success to registrationAndLoginCallbacks.onSignedIn. A registration goes
 * register → registerUser → performRegistration → handleResult. A login runs in onLoginClick on
 * the IO dispatcher after both field validations pass.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiResult as RequestResult
import unnamed.ApiResult.ErrorState as Error
import unnamed.ApiResult.Success as OK
import unnamed.BaseRegisterViewModel as RegistrationViewModel
import unnamed.DefaultHolder.INSTANCE as DefaultValidationState
import unnamed.SuccessLoginUseCase as SuccessfulLoginUseCase
import unnamed.SuccessRegisterUseCase as SuccessfulRegisterUseCase

open class RegistrationAndLoginViewModel(
    emailValidationUseCase: FieldValidationUseCase,
    passwordValidationUseCase: FieldValidationUseCase,
    checkboxValidationUseCase: CheckBoxValidationUseCase,
    registerUseCase: RegisterUseCase,
    appData: AppData,
    prefs: Preferences,
    final override val reporter: Reporter,
    baseRegistrationCallback: RegistrationCallback,
    dispatcher: CoroutineDispatcher,
    val shouldCleanProvider: QonfigDataProvider,
    private val successRegisterUseCase: SuccessfulRegisterUseCase,
    private val registrationAndLoginCallbacks: RegistrationAndLoginCallbacks,
    private val savedEmailProvider: SavedEmailProvider,
    private val showErrorUseCase: ShowErrorUseCase,
    private val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    private val successLoginUseCase: SuccessfulLoginUseCase,
    private val loginUseCase: LoginUseCase,
    private val selectedAccountProvider: SelectedAccountProvider,
) : RegistrationViewModel(
    emailValidationUseCase,
    passwordValidationUseCase,
    checkboxValidationUseCase,
    registerUseCase,
    appData,
    prefs,
    reporter,
    baseRegistrationCallback,
    dispatcher,
) {

    /**
     * Has no replay and no buffer. An emit with no subscriber is dropped. RestoreStateJob emits
     * once here for each tab switch it starts.
     */
    private val loginTabCounter = MutableSharedFlow<Unit>()
    val loginTabCounterFlow = loginTabCounter.asSharedFlow()

    // Inputs of the other tab, swapped in when switching between registration and login
    private var loginEmail: String = ""
    /**
     * Paired with loginEmail. Each full tab swap exchanges the pair with emailState and
     * passwordState, so each tab gets back what it held before.
     */
    private var loginPassword: String = ""

    /**
     * Only read as the initial value of loginState. Nothing here sets it, so that initial value is
     * false.
     */
    private val _isLoading = MutableStateFlow(false)

    /**
     * Starts on the registration tab. onInit may move it straight to TRANSITIONING_TO_LOGIN.
     */
    private val _authState = MutableStateFlow(AuthState.REGISTRATION)
    val authState = _authState.asStateFlow()

    /**
     * Each event from this stream makes onInit call
     * registrationAndLoginCallbacks.onDuoAuthRequested.
     */
    private val duoAuthEvent = getCodeIfNeededFromDuoAuthUseCase.events

    /**
     * Is true only on the settled LOGIN tab. Both transitioning states count as false, so the
     * value flips only once onTransitionCompleted runs. Eager sharing keeps it current even with
     * no collector.
     */
    val loginState = _authState.map { state ->
        when (state) {
            AuthState.REGISTRATION,
            AuthState.TRANSITIONING_TO_LOGIN,
            AuthState.TRANSITIONING_TO_REGISTRATION -> false

            AuthState.LOGIN -> true
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _isLoading.value)

    /**
     * Sent as the third argument of every login request. It stays empty unless something outside
     * this class sets it.
     */
    val duoAuthCodeState = MutableStateFlow("")

    final override fun onInit() {
        launchInScope {
            // For each successful registration, onSignedIn runs on Main and is awaited through
            // withContext. Only then is loading turned off.
            successRegisterUseCase.stateFlow.collect {
                withContext(Dispatchers.Main) {
                    loadInviterCodeState()
                }
                loadingState.value = false
            }
        }
        launchInScope {
            successLoginUseCase.loginState.collect {
                // A login into an account reported as NOT_OUR sets two analytics user properties.
                // The sign-in still continues below.
                if (it == SuccessfulLoginUseCase.Ownership.NOT_OUR) {
                    reporter.updateUserProperty(
                        AnalyticsKey.ENTER_WRONG_ACCOUNT,
                        1,
                        true
                    )
                    reporter.updateUserProperty(
                        AnalyticsKey.REGISTRATED,
                        false,
                        true
                    )
                }
                // This is launched rather than awaited, so loading is cleared right away. In the
                // registration collector above, loading is cleared only after onSignedIn returns.
                viewModelScope.launch(Dispatchers.Main) {
                    loadInitialData()
                }
                loadingState.value = false
            }
        }

        launchInScope {
            // A StateFlow delivers its current value first and then each distinct change. The two
            // transitioning states log nothing.
            authState.collect {
                when (it) {
                    AuthState.REGISTRATION -> trackScreen("Login", reporter, AnalyticsEvent.SCREEN_REGISTRATION)
                    AuthState.LOGIN -> reporter.logEvent2(AnalyticsEvent.SCREEN_LOGIN, null)
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            duoAuthEvent.collect {
                registrationAndLoginCallbacks.onDuoAuthRequested()
            }
        }

        // With a selected account, the screen starts moving toward login. The screen must call
        // onTransitionCompleted for it to reach LOGIN.
        if (selectedAccountProvider.accountState().value) {
            _authState.value = AuthState.TRANSITIONING_TO_LOGIN
        }
    }

    final override fun onResume() {
        // Each flag is consumed once. If both are set, clearInputs runs twice.
        if (shouldCleanProvider.shouldCleanEmail) {
            shouldCleanProvider.shouldCleanEmail = false
            clearInputs()
        }
        if (shouldCleanProvider.shouldCleanPassword) {
            shouldCleanProvider.shouldCleanPassword = false
            clearInputs()
        }
        // Runs after any clearing, so a saved e-mail survives it. It is used once and then
        // dropped.
        savedEmailProvider.email?.let {
            emailState.value = it
            savedEmailProvider.email = null
        }
    }

    /**
     * Extends the base reset: the terms checkbox is unchecked and its validation goes back to the
     * default state.
     */
    final override fun clearInputs() {
        super.clearInputs()
        isCheckBoxChecked.value = false
        checkBoxValidation.value = DefaultValidationState
    }

    /**
     * Delegates through two open hooks so subclasses can replace the registration step.
     */
    override suspend fun register(email: String, password: String) {
        registerUser(email, password)
    }

    /**
     * The registration the register button starts (the e-mail and password the form held).
     */
    open suspend fun registerUser(email: String, password: String) {
        performRegistration(email, password)
    }

    suspend fun performRegistration(email: String, password: String) {
        // Only an error result does anything in handleResult. A success adds nothing here.
        handleResult(registerUseCase.execute(email, password), email)
    }

    /**
     * Reports a failed registration.
     */
    open fun showError(error: CommonError) {
        reportRegistrationError(error)
    }

    /**
     * Whether the screen is in front of the user.
     */
    val isVisible = MutableStateFlow(false)

    /**
     * A registration went through: the user is signed in and is taken on to the platform.
     */
    private suspend fun loadInviterCodeState() {
        registrationAndLoginCallbacks.onSignedIn()
    }

    /**
     * A login went through: the sign-in screens forget what they held, and the user is taken on.
     */
    private suspend fun loadInitialData() {
        // Runs HandleSuccessfulLoginContinuation for this view model and awaits it, so onSignedIn
        // comes after it finishes.
        HandleSuccessfulLoginContinuation(this, null).invokeSuspend(Unit)
        registrationAndLoginCallbacks.onSignedIn()
    }

    /**
     * Fires once a login went through (HandleSuccessfulLoginContinuation).
     */
    val loginEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The tab state as OnTransitionCompletedCoroutine swaps it.
     */
    val state: MutableStateFlow<AuthState>
        get() = _authState

    /**
     * Which tab is shown, or which one the screen is moving to.
     */
    val verificationEvent: StateFlow<AuthState>
        get() = authState

    /**
     * The errors of a registration or a login, as the screen shows them.
     */
    val dialogState: SharedFlow<RegistrationError>
        get() = showErrorUseCase.errors

    /**
     * Whether the e-mail and the password are filled in as they must be.
     */
    val emailEvents: Flow<Boolean>
        get() = isActionButtonDisabled.map { !it }

    /**
     * The slide between the tabs has ended: the screen is on the tab it was moving to.
     */
    fun onTransitionCompleted() {
        // Only a transitioning state changes. On a settled tab a repeat call leaves the value as
        // it is. Example: TRANSITIONING_TO_LOGIN becomes LOGIN, and a second call keeps LOGIN.
        _authState.update {
            when (it) {
                AuthState.TRANSITIONING_TO_LOGIN -> AuthState.LOGIN
                AuthState.TRANSITIONING_TO_REGISTRATION -> AuthState.REGISTRATION
                else -> it
            }
        }
    }

    /**
     * The forgotten-password link opens the password reset.
     */
    fun onForgotPasswordClick() {
        registrationAndLoginCallbacks.onForgotPassword()
    }

    /**
     * The VPN-required dialog's instruction button opens the VPN instruction.
     */
    fun onVpnInstructionClick() {
        registrationAndLoginCallbacks.onVpnInstruction()
    }

    /**
     * A social sign-in has ended: an error is shown as a login's.
     */
    suspend fun onSocialLoginResult(result: RequestResult<*>) {
        // A success shows nothing. Loading is cleared in both cases, after the suspending error
        // display returns.
        if (result is Error) showErrorUseCase.showLoginError(result.e)
        loadingState.value = false
    }

    fun handleResult(result: RequestResult<*>, email: String) {
        // On an error, showError reports it at once (it is overridable). The user-facing error is
        // then shown in a separate coroutine together with the e-mail typed.
        when (result) {
            is OK -> Unit
            is Error -> {
                val error = result.e
                showError(error)
                viewModelScope.launch {
                    showErrorUseCase.showRegisterError(error, email)
                }
            }
        }
    }

    open fun reportRegistrationError(error: CommonError) {
        val code = error.code
        reporter.logEvent2(
            AnalyticsEvent.ERROR_REGISTRATION,
            ErrorEventPayload(if (code != 123 && code != 666) code.toString() else "", error.text)
        )
    }

    open fun onLoginClick() {
        // Runs on IO. submitClickEvent is emitted before validation, so it fires even when the
        // form is invalid.
        viewModelScope.launch(Dispatchers.IO) {
            submitClickEvent.emit(Unit)
            // The password is validated first, and && skips the e-mail check if the password
            // fails. The else branch re-runs both checks so that each field gets its own result.
            if (passwordValidationUseCase.validate() == DefaultValidationState &&
                emailValidationUseCase.validate() == DefaultValidationState
            ) {
                loadingState.value = true
                // Sends the current e-mail, password and Duo code, with an empty callback. On
                // success, loading is not cleared here.
                loginUseCase(
                    currentEmail.value,
                    currentPassword.value,
                    duoAuthCodeState.value
                ) {}.let {
                    when (it) {
                        is Error -> {
                            val error = it.e
                            // A cancelled Duo prompt is neither logged nor shown. The steps after
                            // this check still run for it.
                            if (error !is CommonError.DuoAuthCanceled) {
                                reporter.logEvent2(
                                    AnalyticsEvent.ERROR_LOGIN,
                                    ErrorEventPayload(error.platformCode, error.text)
                                )
                                viewModelScope.launch {
                                    showErrorUseCase.showLoginError(error)
                                }
                            }
                            // Runs for every login error, the cancelled Duo case included, before
                            // loading is cleared.
                            BackendRepository.api().login()
                            loadingState.value = false
                        }

                        is OK -> Unit
                    }
                }
            } else {
                emailValidation.value = emailValidationUseCase.validate()
                passwordValidation.value = passwordValidationUseCase.validate()
            }
        }
    }

    /**
     * A switch happens only from REGISTRATION on a tab click, or from LOGIN on a non-tab
     * transition. Every other pair leaves the state unchanged and skips RestoreStateJob. Example:
     * LOGIN with isTabClickTransition true stays LOGIN.
     */
    fun startTransition(isPasswordScreenVisibleLogic: Boolean, isTabClickTransition: Boolean) {
        viewModelScope.launch {
            _authState.apply {
                update { state ->
                    when (state) {
                        AuthState.LOGIN -> if (!isTabClickTransition) {
                            RestoreStateJob(isPasswordScreenVisibleLogic)
                            AuthState.TRANSITIONING_TO_REGISTRATION
                        } else null

                        AuthState.REGISTRATION -> if (isTabClickTransition) {
                            RestoreStateJob(isPasswordScreenVisibleLogic)
                            AuthState.TRANSITIONING_TO_LOGIN
                        } else null

                        else -> null
                    } ?: state
                }
            }
        }
    }

    /**
     * Emits on loginTabCounter in its own coroutine. While the password screen is visible, only
     * the password and its validation are cleared. Otherwise both fields are swapped with the
     * other tab's saved values, and both validations are reset.
     */
    private fun RestoreStateJob(
        isPasswordScreenVisible: Boolean,
    ) {
        viewModelScope.launch {
            loginTabCounter.emit(Unit)
        }
        if (isPasswordScreenVisible) {
            passwordValidation.value = DefaultValidationState
            passwordState.value = ""
        } else {
            // Inside apply, this is the old value captured before the assignment. The previous
            // e-mail therefore ends up in loginEmail. Example: the field holds "a@x" and
            // loginEmail holds "". After the swap the field is "" and loginEmail is "a@x".
            emailState.value.apply {
                emailState.value = loginEmail
                loginEmail = this
            }
            passwordState.value.apply {
                passwordState.value = loginPassword
                loginPassword = this
            }
            emailValidation.value = DefaultValidationState
            passwordValidation.value = DefaultValidationState
        }
    }
}
