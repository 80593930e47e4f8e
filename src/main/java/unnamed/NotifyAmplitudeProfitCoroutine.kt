/*
 * Adds one to the demo-win count kept in the reporter's OneSignal tags and sends it back as the
 * WIN_DEMO tag.
 */
package unnamed

import org.json.JSONObject

suspend fun notifyAmplitudeAboutProfit(trader: Trader<*>) {
    // With no tags object, an empty one is used, so optString returns an empty string.
    val oneSignalTagsObject = trader.reporter.getOneSignalTags() ?: JSONObject()
    val currentWinValue =
        oneSignalTagsObject.optString(AnalyticsEventType.WIN_DEMO.label).ifEmpty { null }
    val newWinValue = (currentWinValue ?: "").parseIntOrZero() + 1
    trader.reporter.oneSignalSendTag(AnalyticsEventType.WIN_DEMO, newWinValue, false)
}
