/*
 * Registration and login view model that wires all dependencies into the shared base class. It
 * overrides only error handling, registration and the login click. Before registering or logging
 * in, it calls handle() on the backend API.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each constructor argument is forwarded unchanged, and the base class's dispatcher is fixed to
 * Dispatchers.Default.
 */
class RegistrationAndLoginViewModelImpl(
    emailValidationUseCase: ValidationUseCase,
    passwordValidationUseCase: ValidationUseCase,
    checkboxValidationUseCase: CheckboxValidationUseCase,
    registerUseCase: RegisterUseCase,
    appData: AppData,
    prefs: Preferences,
    reporter: Reporter,
    baseRegistrationCallback: BaseRegistrationCallback,
    shouldCleanProvider: ShouldCleanProvider,
    successRegisterUseCase: SuccessRegisterUseCase,
    registrationAndLoginCallbacks: RegistrationAndLoginCallbacks,
    savedEmailProvider: SavedEmailProvider,
    showErrorUseCase: ShowErrorUseCase,
    getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    successLoginUseCase: SuccessLoginUseCase,
    loginUseCase: LoginUseCase,
    selectedAccountProvider : SelectedAccountProvider,
) :RegistrationAndLoginViewModel(
    emailValidationUseCase = emailValidationUseCase,
    passwordValidationUseCase = passwordValidationUseCase,
    checkboxValidationUseCase = checkboxValidationUseCase,
    registerUseCase = registerUseCase,
    appData = appData,
    prefs = prefs,
    reporter = reporter,
    baseRegistrationCallback = baseRegistrationCallback,
    dispatcher = Dispatchers.Default,
    shouldCleanProvider = shouldCleanProvider,
    successRegisterUseCase = successRegisterUseCase,
    registrationAndLoginCallbacks = registrationAndLoginCallbacks,
    savedEmailProvider = savedEmailProvider,
    showErrorUseCase = showErrorUseCase,
    getCodeIfNeededFromDuoAuthUseCase = getCodeIfNeededFromDuoAuthUseCase,
    successLoginUseCase = successLoginUseCase,
    loginUseCase = loginUseCase,
    selectedAccountProvider = selectedAccountProvider,
){
    // Errors are only logged as an ERROR_REGISTRATION analytics event with their platform code and
    // text. This override does nothing else with them.
    override fun showError(error: CommonError) {
        eventLogger.logEvent(AnalyticsEvent.ERROR_REGISTRATION, ErrorEventPayload(error.platformCode, error.text))
    }
    // handle() must finish before performRegistration runs, because both calls run in sequence in
    // this suspend function.
    override suspend fun registerUser(email: String, password: String) {
        BackendRepository.api().handle()
        performRegistration(email, password)
    }
    override fun onLoginClick() {
        // Launched in viewModelScope on the Default dispatcher, so it is cancelled with the view
        // model. The base login handling then runs off the main thread, after handle() returns.
        viewModelScope.launch(Dispatchers.Default) {
            BackendRepository.api().handle()
            super.onLoginClick()
        }
    }
}
