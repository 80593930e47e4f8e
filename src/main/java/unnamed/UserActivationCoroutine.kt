/*
 * Sends the account activation request through the platform API's Retrofit service and returns
 * whatever activateAccount returns.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.AccountActivationRequest
import unnamed.ApiForPlatformImpl as PlatformApiImpl

class UserActivationCoroutine(private val downstream: PlatformApiImpl, private val body: AccountActivationRequest) {

    suspend operator fun invoke() = downstream.retrofitServices.activateAccount(body)
}
