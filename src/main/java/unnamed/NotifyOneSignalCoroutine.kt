/*
 * Adds one to the count tag for the MAKE_DEPOSIT event held by the reporter and sends the new
 * count.
 */
package unnamed

import org.json.JSONObject

suspend fun notifyOneSignalCoroutine(updater: MakeDepositUpdater) {
    val event = AnalyticsEventType.MAKE_DEPOSIT
    val tags = updater.reporter.getOneSignalTags() ?: JSONObject()
    val storedValue = tags.optString(event.label)
    val countText = storedValue.takeIf { it.isNotEmpty() } ?: ""
    // A missing or non-numeric tag counts as zero, so the first send is 1.
    val count = countText.toIntOrNull() ?: 0
    val newCount = count + 1
    updater.reporter.oneSignalSendTag(eventType = event, value = newCount, checkExists = false)
}
