/*
 * Reads the current tag map from the wrapped reporter, works out the next counter value from it,
 * and writes that value back before the time tag is sent; report keeps no state between calls.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import org.json.JSONObject

/**
 * Increments the stored [AnalyticsEventType.TRY_DEMO] counter tag,
 * then sends the [AnalyticsEventType.TRY_DEMO_TIME] tag.
 */
class AmplitudeTryDemoReporter(
    private val robotTradingReporter: RobotTradingReporter<*>
) {
    suspend fun report() {
        val amplitudeType = AnalyticsEventType.TRY_DEMO
        val currentTagValue = (robotTradingReporter.reporter.oneSignalTags() ?: JSONObject())
            .optString(amplitudeType.label)
            .takeIf { it.isNotEmpty() }
        // A missing tags object, an absent key or non-numeric text all count as 0, so the first
        // call stores 1; a stored "4" becomes 5.
        val newTagValue = (currentTagValue.orEmpty().toIntOrNull() ?: 0) + 1
        robotTradingReporter.reporter.oneSignalSendTag(
            eventType = amplitudeType,
            value = newTagValue,
            false
        )
        Reporter.sendTimeTag(robotTradingReporter.reporter, AnalyticsEventType.TRY_DEMO_TIME)
    }
}
