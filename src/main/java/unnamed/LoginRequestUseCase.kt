/*
 * Sends a login request with the stored login, password and device id through the backend
 * dispatcher, then maps the result. On success it calls getCodeIfNeeded with NONE and saves the
 * account name. A Duo login error stores its session id, calls getCodeIfNeeded with the response's
 * auth type and is reported as success.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import unnamed.BackendRepository as Coroutines

open class LoginRequestUseCase(
    private val registerAndLoginParamsUseCase: RegisterAndLoginParamsUseCase,
    private val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase
) {

    suspend fun requestLogin(): BetResult<*> {
        val loginResult = Coroutines.api().dispatcher.send(
            LoginRequestData(
                registerAndLoginParamsUseCase.login,
                registerAndLoginParamsUseCase.password,
                registerAndLoginParamsUseCase.deviceId
            )
        )

        return when (loginResult) {
            is ApiResult.Success<*> -> {
                getCodeIfNeededFromDuoAuthUseCase.getCodeIfNeeded(DuoAuthType.NONE)
                // The success payload must be an AccountTypeName, otherwise this cast throws.
                registerAndLoginParamsUseCase.saveAccountName((loginResult.data as AccountTypeName).name)
                loginResult
            }
            is ApiResult.ErrorState -> {
                val failedResponse = loginResult.commonError
                if (failedResponse is CommonError.DuoAuthLogin) {
                    val duoAuthResponse = failedResponse.getResponse()

                    registerAndLoginParamsUseCase.duoSession = duoAuthResponse.sessionId
                    getCodeIfNeededFromDuoAuthUseCase.getCodeIfNeeded(duoAuthResponse.authType)
                    // Returns early with Unit, so callers see success while the Duo step
                    // continues.
                    return ApiResult.Success(Unit)
                } else {
                    loginResult
                }
            }
            else -> loginResult
        }
    }
}
