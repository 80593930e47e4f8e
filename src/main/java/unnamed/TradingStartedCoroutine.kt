package unnamed

import kotlinx.coroutines.flow.Flow

object TradingStartedCoroutine {

    /**
     * Entry point invoked when trading has started.
     * Delegates to [TradingNotificationController.processNotificationFlow].
     * @param controller The [TradingNotificationController] instance.
     * @param totalDeals The flow handed on to the controller.
     */
    suspend operator fun invoke(controller: TradingNotificationController, totalDeals: Flow<Int>) {
        // This adds no work and returns only when processNotificationFlow returns.
        controller.processNotificationFlow(totalDeals)
    }
}
