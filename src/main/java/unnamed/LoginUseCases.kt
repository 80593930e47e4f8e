/*
 * Drives a login as a fixed chain of steps, each wrapping one injected use case and called as a
 * suspend function that returns an ApiResult. runLoginSteps builds the chain afresh on every call
 * and hands back either the first ErrorState it meets or a Success carrying Unit.
 */
package unnamed

import unnamed.ApiResult as UseCaseResult
import unnamed.ApiResult.ErrorState as FailureResult
import unnamed.ApiResult.Success as SuccessResult
import unnamed.AuthenticateFunction as AuthenticateStep
import unnamed.ClearDataFunction as ClearDataStep
import unnamed.GetPlatformUserFunction as PlatformUserStep
import unnamed.InitCrispChatFunction as InitCrispChatStep
import unnamed.OurUserFunction as OurUserStep
import unnamed.ReportLoginSuccessRef as AnalyticsStep
import unnamed.SaveTokenFunction as SaveDataStep
import unnamed.SkipTutorialUseCase as CoroutineResultHelper

abstract class LoginUseCases constructor(
    private val loginRequestUseCase: LoginRequestUseCase,
    private val duoAuthRequestUseCase: DuoAuthRequestUseCase,
    private val clearDataUseCase: ClearDataUseCase,
    private val saveDataUseCase: SaveDataUseCase,
    private val authenticateUseCase: AuthenticateUseCase,
    private val getPlatformUserUseCase: GetPlatformUserUseCase,
    addUserUseCase: AddUserUseCase,
    private val getOurUserUseCase: GetOurUserUseCase,
    setConversionUseCase: GetProfitUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val successLoginUseCase: SuccessLoginUseCase,
    skipTutorialUseCase: CoroutineResultHelper,
    private val registerAndLoginParamsUseCase: RegistrationParams,
    private val initCrispChatUseCase: InitCrispChatUseCase
) {
    // Runs the steps in order and stops at the first failure.
    suspend fun runLoginSteps(): UseCaseResult<Unit> {
        // The list order is the run order: the clear-data step precedes save-data, and analytics,
        // chat setup and GoToPlatformRef only run once every earlier step has passed.
        val steps = listOf(
            LoginRequestStep(loginRequestUseCase),
            DuoAuthStep(duoAuthRequestUseCase),
            ClearDataStep(clearDataUseCase),
            SaveDataStep(saveDataUseCase),
            AuthenticateStep(authenticateUseCase),
            PlatformUserStep(getPlatformUserUseCase),
            OurUserStep(getOurUserUseCase),
            AnalyticsStep(analyticsUseCase),
            InitCrispChatStep(initCrispChatUseCase),
            GoToPlatformRef(successLoginUseCase)
        )
        for (step in steps) {
            val result = step()
            // Only ErrorState ends the run early; a result of any other kind falls through to the
            // next step just like Success.
            if (result is SuccessResult<*>) continue
            if (result is FailureResult) return result
        }
        // No step's own value is passed on; the caller only learns that the whole chain finished.
        return SuccessResult(Unit)
    }
}
