/*
 * Fetches testing features for the request's adId through getTestingFeaturesById on the platform's
 * userApi value.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.TestingFeaturesParamsRequest

suspend fun getCommonAAExperiment(platformApi: ApiForPlatformImpl, reqDto: TestingFeaturesParamsRequest) =
    platformApi.userApi.value.getTestingFeaturesById(reqDto.adId)
