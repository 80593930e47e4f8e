/*
 * Fetches the recommended deposit through the platform Retrofit services as a suspending call.
 */
package unnamed

class RecommendedDepositFetcher(private val platformApi: ApiForPlatformImpl) {
    suspend fun fetch() = platformApi.retrofitServices.getRecommendedDeposit()
}
