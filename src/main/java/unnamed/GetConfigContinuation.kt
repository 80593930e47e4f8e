/*
 * Suspends on the platform service's Retrofit getConfig call and returns its result unchanged.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.ConfigRequest

suspend fun getConfigContinuation(
    service: ApiForPlatformImpl,
    request: ConfigRequest,
) = service.retrofitServices.getConfig(request)
