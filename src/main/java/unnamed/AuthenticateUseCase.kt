package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError

/**
 * Signs the app in with the token the login or registration answered with: the platform socket
 * sends it with every request from now on, and the app counts as authorized. Without a token the
 * step fails.
 */
class AuthenticateUseCase(
    private val appData: AppDataRepository,
    private val params: RegistrationParams,
) {
    suspend operator fun invoke(): ApiResult<*> {
        if (params.token.isEmpty()) return ErrorState(CommonError.NotAuthenticated())
        if (appData.sessionTokenState.value?.token != params.token) {
            appData.sessionTokenState.value = AccountTypeName(params.token)
        }
        // Requests queued while the socket waited for a session go out with the token now.
        BackendRepository.api().flush()
        appData.isAuthorized.value = true
        return ApiSuccess(Unit)
    }
}
