/*
 * Runs the social sign-in sequence as chains of use cases, each returning an ApiResult. tryLogin
 * stores the token and auth method on the shared params object, then runs a common check chain.
 * Depending on that object's isRegistration flag, it then runs either a login chain or a
 * registration chain. The first result that is not ApiSuccess is returned at once, and any later
 * steps are skipped.
 */
package unnamed

import unnamed.SkipTutorialUseCase as CoroutineResultHelper

class SocialLoginUseCase(
    private val validateTimeRegisterUseCase: LoginSessionChecker,
    private val clearDataUseCase: ClearDataUseCase,
    private val saveDataUseCase: SaveDataUseCase,
    private val authenticateUseCase: AuthenticateUseCase,
    private val getPlatformUserUseCase: GetPlatformUserUseCase,
    private val addUserUseCase: AddUserUseCase,
    private val getOurUserUseCase: GetOurUserUseCase,
    private val setConversionUseCase: GetProfitUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
    private val successLoginUseCase: SuccessLoginUseCase,
    private val successRegisterUseCase: SuccessRegisterUseCase,
    private val skipTutorialUseCase: CoroutineResultHelper,
    private val registerAndLoginParamsUseCase: RegistrationParams,
    private val initCrispChatUseCase: InitCrispChatUseCase
) {

    // Runs the steps in order and stops at the first one that does not succeed.
    private suspend fun firstSuccess(actions: List<suspend () -> ApiResult<*>>): ApiResult<*> {
        // Example: if the third action returns a failure, the fourth and later actions never run,
        // and that failure is returned.
        for (action in actions) {
            when (val result = action()) {
                is ApiSuccess -> continue
                else -> return result
            }
        }
        // Reached only when every action succeeded, or when the list is empty; the individual
        // success values are discarded.
        return ApiSuccess(Unit)
    }

    suspend fun tryLogin(socialToken: String, authMethod: AuthMethod): ApiResult<*> {
        // The token and method are stored before the first chain starts, so every step runs after
        // they are set.
        registerAndLoginParamsUseCase.socialToken = socialToken
        registerAndLoginParamsUseCase.authMethod = authMethod

        val checkStatusResult = firstSuccess(
            listOf(
                clearDataUseCase::invoke,
                saveDataUseCase::invoke,
                authenticateUseCase::invoke,
                getPlatformUserUseCase::invoke,
                validateTimeRegisterUseCase::invoke
            )
        )

        // A failed check stops here, so neither the login chain nor the registration chain runs.
        if (checkStatusResult !is ApiSuccess) return checkStatusResult

        // isRegistration is read only after the check chain succeeds; false selects the login
        // chain, which skips adding the user and setting conversion.
        return if (!registerAndLoginParamsUseCase.isRegistration) {
            firstSuccess(
                listOf(
                    getOurUserUseCase::invoke,
                    analyticsUseCase::invoke,
                    initCrispChatUseCase::invoke,
                    successLoginUseCase::invoke,
                    successRegisterUseCase::invoke,
                    skipTutorialUseCase::invoke,
                )
            )
        } else {
            // Registration adds the user first, then fetches it and sets conversion before the
            // same steps the login chain ends with.
            firstSuccess(
                listOf(
                    addUserUseCase::invoke,
                    getOurUserUseCase::invoke,
                    setConversionUseCase::invoke,
                    analyticsUseCase::invoke,
                    initCrispChatUseCase::invoke,
                    successLoginUseCase::invoke,
                    successRegisterUseCase::invoke,
                    skipTutorialUseCase::invoke
                )
            )
        }
    }
}
