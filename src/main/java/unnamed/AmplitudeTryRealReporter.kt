/*
 * Reads the current tag map from the wrapped reporter, works out the next TRY_REAL counter value
 * from it, and writes it back before the matching time tag goes out; nothing is cached between
 * calls.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import org.json.JSONObject

/**
 * Increments the stored [AnalyticsEventType.TRY_REAL] counter tag,
 * then sends the [AnalyticsEventType.TRY_REAL_TIME] tag.
 */
class AmplitudeTryRealReporter(
    private val robotTradingReporter: RobotTradingReporter<*>
) {
    suspend fun report() {
        val amplitudeType = AnalyticsEventType.TRY_REAL
        val currentTagValue = (robotTradingReporter.reporter.oneSignalTags() ?: JSONObject())
            .optString(amplitudeType.label)
            .takeIf { it.isNotEmpty() }
        // Null tags, a missing key or unparsable text fall back to 0, so the stored counter starts
        // at 1; a stored "9" becomes 10.
        val newTagValue = (currentTagValue.orEmpty().toIntOrNull() ?: 0) + 1
        robotTradingReporter.reporter.oneSignalSendTag(
            eventType = amplitudeType,
            value = newTagValue,
            false
        )
        Reporter.sendTimeTag(robotTradingReporter.reporter, AnalyticsEventType.TRY_REAL_TIME)
    }
}
