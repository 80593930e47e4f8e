/*
 * Sends the request to the repository's analyticsApi, read through .value on each call, and
 * returns whatever filterSupportedAssets returns.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.FilterSupportedAssetsRequest
import unnamed.ApiForPlatformImpl as PlatformApiImpl

suspend fun filterSupportedAssets(repository: PlatformApiImpl, request: FilterSupportedAssetsRequest) =
  repository.analyticsApi.value.filterSupportedAssets(request)
