package unnamed

class UnsubscribeUseCase {

    /**
     * Sends one request with the subscription id as its request id.
     */
    suspend fun unsubscribe(subscriptionId: String) {
        val api = BackendRepository.api()
        api.connection().send(CommonGetBetRequest(requestId = subscriptionId))
    }

}
