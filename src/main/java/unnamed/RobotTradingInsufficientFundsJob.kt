package unnamed

class RobotTradingInsufficientFundsJob {
    suspend operator fun invoke() {
        // Creates a new request on each call and sends it once.
        val request = BackendRepository.api().createRequest()
        request.sendRequest()
    }
}
