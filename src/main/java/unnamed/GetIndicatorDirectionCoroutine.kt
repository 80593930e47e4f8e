/*
 * Sends the request's asset, type and timeframe as a string-keyed map to the analytics API's
 * indicator-direction fetch and returns its result.
 */
package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.IndicatorDirectionRequest

suspend fun ApiForPlatformImpl.getIndicatorDirectionCoroutine(fields: IndicatorDirectionRequest) = analyticsApi.value.fetchIndicatorDirection(
    mapOf(
        "asset" to fields.asset,
        "type" to fields.type,
        "timeframe" to fields.timeframe
    )
)
