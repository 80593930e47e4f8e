package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.RatingRequest

/**
 * Sends [request] through the platform's rating service and returns its result.
 */
class RatingCall(
    private val platformApi: ApiForPlatformImpl,
    private val request: RatingRequest
) {
    /**
     * Each invocation sends a new request; the result stays untyped.
     */
    suspend operator fun invoke(): Any = platformApi.retrofitServices.getRating(request)
}
