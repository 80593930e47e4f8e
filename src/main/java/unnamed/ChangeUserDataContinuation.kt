/*
 * Sends the user-data change request through retrofitServices.editUser and returns its result.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.ChangeChangeUserDataRequest

internal suspend fun ApiForPlatformImpl.changeUserDataContinuation(request: ChangeChangeUserDataRequest): Any? {
    return retrofitServices.editUser(request)
}
