/*
 * Takes the testing-features API from the service's user API value and fetches loss-limit V2 data
 * for the request's ad id.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest

internal class LossLimitV2FeatureContinuation(
    private val service: ApiForPlatformImpl,
    private val request: TestingFeaturesParamsRequest
) {
    suspend fun invokeSuspend(): Any? {
        val api = service.userApi.value as TestingFeaturesApi
        val adId = request.adId
        return api.getLossLimitV2(adId)
    }
}
