/*
 * Sends a getprofit conversion to the backend, built from the stored country and affiliate id and
 * a sub id fetched on each call.
 */
package unnamed

import kotlinx.coroutines.flow.first

open class GetProfitUseCase (
    private val appData: AppDataRepository,
    private val subIdProvider: SubIdProvider
) {
    open suspend fun fetchProfitWith(): ApiResult<*> {
        val api = BackendRepository.api()
        val backend: BackendApi = api.backendApi()

        // Params
        val country = appData.dataStore.first().country
        // Each first() call takes its own snapshot of the store.
        val affiliateId = appData.dataStore.first().affiliateId
        val subId = subIdProvider.fetchSubId()

        val request = conversionRequest(
            countryIPCode = country,
            userId = "TODO",
            clickId = "TODO",
            affiliateId = affiliateId,
            subId = subId,
            status = "getprofit"
        )
        backend.sendConversion(request)

        // Success is returned whenever sendConversion returns without throwing, and its result is
        // not inspected.
        return ApiSuccess(Unit)
    }

    suspend operator fun invoke(): ApiResult<*> = fetchProfitWith()
}
