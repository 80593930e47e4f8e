package unnamed

/**
 * The e-mail login of the login screen: logs in to the platform with the e-mail and password (and
 * the second-factor code, when the account asks for one) and signs the app in (LoginUseCases'
 * steps).
 */
class LoginUseCase(
    loginRequestUseCase: LoginRequestUseCase,
    duoAuthRequestUseCase: DuoAuthRequestUseCase,
    clearDataUseCase: ClearDataUseCase,
    saveDataUseCase: SaveDataUseCase,
    authenticateUseCase: AuthenticateUseCase,
    getPlatformUserUseCase: GetPlatformUserUseCase,
    addUserUseCase: AddUserUseCase,
    getOurUserUseCase: GetOurUserUseCase,
    setConversionUseCase: SetConversionUseCase,
    analyticsUseCase: AnalyticsUseCase,
    successLoginUseCase: SuccessLoginUseCase,
    skipTutorialUseCase: SkipTutorialUseCase,
    private val registerAndLoginParamsUseCase: RegistrationParams,
    initCrispChatUseCase: InitCrispChatUseCase,
) : LoginUseCases(
    loginRequestUseCase,
    duoAuthRequestUseCase,
    clearDataUseCase,
    saveDataUseCase,
    authenticateUseCase,
    getPlatformUserUseCase,
    addUserUseCase,
    getOurUserUseCase,
    setConversionUseCase,
    analyticsUseCase,
    successLoginUseCase,
    skipTutorialUseCase,
    registerAndLoginParamsUseCase,
    initCrispChatUseCase,
) {
    /**
     * [onStart] runs once the e-mail, password and code are stored, before the first request.
     */
    suspend operator fun invoke(email: String, password: String, duoAuthCode: String, onStart: () -> Unit): ApiResult<Unit> {
        registerAndLoginParamsUseCase.email = email
        registerAndLoginParamsUseCase.password = password
        registerAndLoginParamsUseCase.duoCode = duoAuthCode
        registerAndLoginParamsUseCase.authMethod = AuthMethod.EMAIL_AUTH
        onStart()
        return runLoginSteps()
    }
}
