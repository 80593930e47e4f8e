package unnamed

import com.common.feature.analytics.api.Reporter

/**
 * Screen-view events.
 */
object AnalyticsHelper {

    /**
     * Reports [event] (a SCREEN_* event) as shown from [screen].
     */
    @JvmStatic
    fun logScreen(screen: String, reporter: Reporter, event: AnalyticsEvent) {
        reporter.logEvent(event, ScreenParam(screen))
    }
}
