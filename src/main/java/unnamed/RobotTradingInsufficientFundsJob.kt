package unnamed

class RobotTradingInsufficientFundsJob {
    suspend operator fun invoke() {
        // Creates a new request on each call and sends it once.
        // The demo balance is read again once the platform has had time to refill it.
        BackendRepository.api().getApi().updateDemoBalance()
    }
}
