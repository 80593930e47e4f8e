package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import kotlinx.coroutines.flow.first

/**
 * The login step after the request: when the platform asked for a second factor (a Duo session is
 * kept), waits for the code the user types on the DuoAuth screen and logs in with it, keeping the
 * token it answers with. Without a session there is nothing to do; an empty code (the user left
 * the screen) cancels the login.
 */
class DuoAuthRequestUseCase(
    private val duoAuthCodeFlows: DuoAuthCodeFlows,
    private val params: RegistrationParams,
) {
    suspend operator fun invoke(): ApiResult<*> {
        val session = params.duoSession
        if (session.isEmpty()) return ApiSuccess(Unit)
        val code = duoAuthCodeFlows.codes.first()
        params.duoSession = ""
        if (code.isEmpty()) return ErrorState(CommonError.DuoAuthCanceled())
        params.duoCode = code
        val result = BackendRepository.api().backendApi()
            .loginWithDuo(CommonDuoAuthLoginRequest(code, session, duoAuthCodeFlows.lastType))
        if (result is ApiSuccess) {
            params.saveAccountName(result.value.name)
        }
        return result
    }
}
