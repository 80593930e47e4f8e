package unnamed

/**
 * Reads the signed-in user's platform profile (WS `profile`; the cached API keeps it in
 * AppDataRepository.profile, from which the account state follows) and keeps the user's id and
 * currency for the steps after it.
 */
class GetPlatformUserUseCase(
    private val params: RegistrationParams,
) : PlatformUserSource {
    suspend operator fun invoke(): ApiResult<*> {
        val result = BackendRepository.api().backendApi().getProfile()
        if (result is ApiSuccess) {
            params.myId = result.value.id.toString()
            params.settings.currency = result.value.currencyCode
        }
        return result
    }

    override suspend fun getPlatformUser(): ApiResult<*> = invoke()
}
