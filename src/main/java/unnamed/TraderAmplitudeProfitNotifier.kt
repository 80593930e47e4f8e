/*
 * Bumps a counter kept as a OneSignal tag. It reads the value under the WIN_REAL label, parses it
 * with parseIntOrZero, and sends back that number plus one, so "3" becomes 4.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import org.json.JSONObject

internal class TraderAmplitudeProfitNotifier(private val tradeHolder: AbstractTrader<TradeOrder?>) {

    suspend fun notify() {
        val event = AnalyticsEventType.WIN_REAL
        val reporter: Reporter = tradeHolder.reporter
        val tags = reporter.getOneSignalTags() ?: JSONObject()
        val countProfit = tags
            .optString(event.label)
            .takeIf(String::isNotEmpty)
            .orEmpty()
            .parseIntOrZero()
        reporter.oneSignalSendTag(event, countProfit + 1, false)
    }
}
