package unnamed

import kotlinx.coroutines.flow.first

/**
 * Tells our server (PUT /v2/user) about a user the platform has just made: the platform id, the
 * country the config reported, the account's currency and e-mail.
 */
class AddUserUseCase(
    private val appData: AppDataRepository,
    private val params: RegistrationParams,
) {
    suspend operator fun invoke(): ApiResult<*> {
        val profile = appData.profile.value
        val config = appData.dataStore.first()
        return BackendRepository.api().backendApi().addUser(
            AddUserRequestData(
                userId = params.myId?.toLongOrNull() ?: profile?.id,
                country = config.country,
                currency = profile?.currencyCode ?: params.settings.currency,
                email = profile?.email ?: params.email,
            )
        )
    }
}
