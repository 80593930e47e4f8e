package unnamed

// The steps of a registration (RegisterAndLoginFlow.runRegistrationSteps) and of a login
// (LoginUseCases.runLoginSteps) that have no function-reference class of their own (those that
// have one: SaveTokenFunction, GetPlatformUserFunction, GetOurUserFunction, OurUserFunction,
// ReportLoginSuccessRef, GoToPlatformRef).

class RegisterRequestFunction(private val useCase: RegisterRequestUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase()
}

class ClearDataFunction(private val useCase: ClearDataUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase.clearOldAccountData()
}

class AuthenticateFunction(private val useCase: AuthenticateUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase()
}

class AddUserFunction(private val useCase: AddUserUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase()
}

class SetConversionFunction(private val useCase: SetConversionUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase.fetchProfitWith()
}

class AnalyticsFunction(private val useCase: AnalyticsUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase.sendDataToAnalyticsRegister()
}

class InitCrispChatFunction(private val useCase: InitCrispChatUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase()
}

class SuccessRegisterFunction(private val useCase: SuccessRegisterUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase.goToPlatform()
}

class SkipTutorialFunction(private val useCase: SkipTutorialUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase()
}

class LoginRequestStep(private val useCase: LoginRequestUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase.requestLogin()
}

class DuoAuthStep(private val useCase: DuoAuthRequestUseCase) : CoroutineOperation {
    override suspend fun invoke(): ApiResult<*> = useCase()
}
