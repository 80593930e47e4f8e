/*
 * Wraps one stored add-user request so a suspending call can send it through the service's
 * Retrofit interface.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.AddUserRequest
import unnamed.ApiForPlatformImpl as PlatformApiImpl

class AddUserCoroutine (
    private val service: PlatformApiImpl,
    private val request: AddUserRequest
) {
    suspend fun addUser(): Any? {
        return service.retrofitServices.addUser(request)
    }
}
