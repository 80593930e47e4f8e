/*
 * Sends an unsubscribe request for a subscription id to the backend API, and invoking the instance
 * does the same.
 */
package unnamed

class UnsubscribeUseCase {

    suspend fun unsubscribe(subscriptionId: String) {
        BackendRepository.api().getApi().unsubscribeFromTradingPoints(CommonGetBetRequest(subscriptionId))
    }


    suspend operator fun invoke(subscriptionId: String) = unsubscribe(subscriptionId)
}
