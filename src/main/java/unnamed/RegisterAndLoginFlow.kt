/*
 * Runs a fixed chain of suspend steps for email registration and login, where each step wraps one
 * injected use case. The chain stops at the first error. loginWithEmail first writes the email,
 * password and auth method into registerAndLoginParamsUseCase, then runs the chain, whose steps
 * take no arguments. execute only forwards to loginWithEmail.
 */
package unnamed

import unnamed.SaveTokenFunction as SaveDataFunction

abstract class RegisterAndLoginFlow(
    val registerRequestUseCase: RegisterRequestUseCase,
    val clearDataUseCase: ClearDataUseCase,
    val saveDataUseCase: SaveDataUseCase,
    val authenticateUseCase: AuthenticateUseCase,
    val getPlatformUserUseCase: GetPlatformUserUseCase,
    val addUserUseCase: AddUserUseCase,
    val getOurUserUseCase: GetOurUserUseCase,
    val setConversionUseCase: SetConversionUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val successRegisterUseCase: SuccessRegisterUseCase,
    val skipTutorialUseCase: SkipTutorialUseCase,
    val registerAndLoginParamsUseCase: RegisterAndLoginParamsUseCase,
    val initCrispChatUseCase: InitCrispChatUseCase
) {

    suspend fun runRegistrationSteps(): ApiResult<*> {
        // The list order is the run order: the register request runs before data is cleared and
        // saved, and authentication runs before any user is fetched or added.
        val steps: List<CoroutineOperation> = listOf(
            RegisterRequestFunction(registerRequestUseCase),
            ClearDataFunction(clearDataUseCase),
            SaveDataFunction(saveDataUseCase),
            AuthenticateFunction(authenticateUseCase),
            GetPlatformUserFunction(getPlatformUserUseCase),
            AddUserFunction(addUserUseCase),
            GetOurUserFunction(getOurUserUseCase),
            SetConversionFunction(setConversionUseCase),
            AnalyticsFunction(analyticsUseCase),
            InitCrispChatFunction(initCrispChatUseCase),
            SuccessRegisterFunction(successRegisterUseCase),
            SkipTutorialFunction(skipTutorialUseCase)
        )

        for (step in steps) {
            // Each step is invoked as a suspend function. A Success with any payload moves on,
            // while an ErrorState is returned unchanged, so later steps never run.
            when (val stepResult = step()) {
                is ApiResult.Success<*> -> {
                    // Продолжаем, если step вернул успех
                }
                is ApiResult.ErrorState -> return stepResult  // Останавливаем и возвращаем, если step вернул ошибку
            }
        }
        // Reached only when all twelve steps succeed. Their payloads are discarded and Unit is
        // returned.
        return ApiResult.Success(Unit)
    }

    suspend fun loginWithEmail(email: String, password: String): ApiResult<*> {
        // These writes must happen before runRegistrationSteps. They overwrite whatever values an
        // earlier call left on the shared params object.
        registerAndLoginParamsUseCase.email = email
        registerAndLoginParamsUseCase.password = password
        registerAndLoginParamsUseCase.authMethod = AuthMethod.EMAIL_AUTH
        return runRegistrationSteps()
    }

    suspend fun execute(email: String, password: String): ApiResult<*> = loginWithEmail(email, password)
}
