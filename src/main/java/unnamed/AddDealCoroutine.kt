package unnamed

import com.common.bot.core.backend.api.modelsOurSideRequest.AddDealRequest

/**
 * Exceptions from the addDeal call propagate to the caller unchanged.
 */
object AddDealCoroutine {

    /**
     * Entry point for adding a deal.
     *
     * @param api The [ApiForPlatformImpl] instance (provides retrofitServices)
     * @param addDealRequest The request containing deal parameters
     * @return The API response
     */
    suspend operator fun invoke(api: ApiForPlatformImpl, addDealRequest: AddDealRequest) = api.retrofitServices.addDeal(addDealRequest)
}
