package unnamed

import kotlinx.coroutines.flow.first

/**
 * The first step of a registration: asks the platform (WS `register`) to make an account for the
 * e-mail and password in [params], in the app's language, and keeps the token it answers with.
 */
class RegisterRequestUseCase(
    private val prefs: RobotPreferencesManager,
    private val params: RegistrationParams,
) {
    suspend operator fun invoke(): ApiResult<*> {
        val result = BackendRepository.api().backendApi().registration(
            RegistrationRequest(
                email = params.email,
                password = params.password,
                lang = prefs.language.first().orEmpty(),
            )
        )
        if (result is ApiSuccess) {
            params.saveAccountName(result.value.name)
        }
        return result
    }
}
