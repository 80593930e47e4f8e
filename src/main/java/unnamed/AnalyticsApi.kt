/*
 * Retrofit service for the analytics backend: a GET sends caller-built query pairs and parses an
 * indicator direction, and a POST sends a filter request body and returns the matching strings.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.FilterSupportedAssetsRequest
import com.common.bot.core.backend.api.modelsOurSideResponse.IndicatorDirectionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AnalyticsApi {

    @GET("/v4/analytics")
    suspend fun fetchIndicatorDirection(
        @QueryMap params: Map<String, String>
    ): IndicatorDirectionResponse

    @POST("/v4/analytics/filter")
    suspend fun filterSupportedAssets(
        @Body request: FilterSupportedAssetsRequest
    ): List<String>

}
