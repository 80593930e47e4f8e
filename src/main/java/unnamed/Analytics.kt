package unnamed

import com.common.feature.analytics.api.Reporter

/**
 * Reports that an action was taken on a page.
 */
object Analytics {
    fun log(page: String, reporter: Reporter, action: AnalyticsEvent) {
        reporter.logEvent(action, ScreenParam(page))
    }
}
