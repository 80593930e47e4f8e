/*
 * For each emitted OPEN connection state, reports the controller's bet notification title,
 * description and icon URL through its notification manager; other states do nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NetworkReopenCollector(private val controller: TradingNotificationController) :
    FlowCollector<ConnectionState4> {
    override suspend fun emit(value: ConnectionState4) {
        if (value == ConnectionState4.OPEN) {
            val data = controller.getBetNotificationData()
            controller.notificationManager.reportEvent(
                data.title,
                data.description,
                data.iconUrl,
                null
            )
        }
    }
}
