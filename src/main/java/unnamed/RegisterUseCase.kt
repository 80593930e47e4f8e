package unnamed

/**
 * The e-mail registration of the registration screens: makes a platform account for the e-mail and
 * password and signs the app in with it (RegisterAndLoginFlow's steps).
 */
class RegisterUseCase(
    registerRequestUseCase: RegisterRequestUseCase,
    clearDataUseCase: ClearDataUseCase,
    saveDataUseCase: SaveDataUseCase,
    authenticateUseCase: AuthenticateUseCase,
    getPlatformUserUseCase: GetPlatformUserUseCase,
    addUserUseCase: AddUserUseCase,
    getOurUserUseCase: GetOurUserUseCase,
    setConversionUseCase: SetConversionUseCase,
    analyticsUseCase: AnalyticsUseCase,
    successRegisterUseCase: SuccessRegisterUseCase,
    skipTutorialUseCase: SkipTutorialUseCase,
    registerAndLoginParamsUseCase: RegistrationParams,
    initCrispChatUseCase: InitCrispChatUseCase,
) : RegisterAndLoginFlow(
    registerRequestUseCase,
    clearDataUseCase,
    saveDataUseCase,
    authenticateUseCase,
    getPlatformUserUseCase,
    addUserUseCase,
    getOurUserUseCase,
    setConversionUseCase,
    analyticsUseCase,
    successRegisterUseCase,
    skipTutorialUseCase,
    registerAndLoginParamsUseCase,
    initCrispChatUseCase,
) {
}
