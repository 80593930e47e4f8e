/*
 * Suspending extension that passes the request unchanged to retrofitServices.getUserData and
 * returns its result.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.GetUserDataRequest

suspend fun ApiForPlatformImpl.getUserDataImpl(request: GetUserDataRequest) = retrofitServices.getUserData(request = request)
