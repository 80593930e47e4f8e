/*
 * Fetches the user's data from the backend using the locally stored account state, and treats a
 * user missing from the backend database as success.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError

open class GetOurUserUseCase(
    private val appData: AppDataRepository,
    private val registerAndLoginParamsUseCase: GetAccountUseCase,
) {

    suspend operator fun invoke(): ApiResult<*> {
        return tryGetUserData(registerAndLoginParamsUseCase.myId)
    }

    suspend fun getOurUser(): ApiResult<*> = invoke()

    suspend fun tryGetUserData(myId: String?): ApiResult<*> {
        val accountData: AccountLocal? = appData.accountState.value
        val api = BackendRepository.api().getBackendApi()
        val response = api.makeRequestForUserData(
            UserDataRequest(
                lang = accountData?.lang,
                myId = myId ?: accountData?.myId,
                apiToken = accountData?.apiToken,
                countryCode = accountData?.countryCode
            )
        )
        return when (response) {
            is ApiSuccess -> response

            is ErrorState -> {
                // A user not in the database becomes ApiSuccess(Unit), so callers see no error;
                // every other error is passed through.
                when (response.commonError) {
                    is CommonError.UserNotInDatabase -> ApiSuccess(Unit)
                    else -> response
                }
            }
        }
    }
}
