package unnamed

import com.common.feature.analytics.api.Reporter

/**
 * The platform page's web view client; its errors are reported as the platform's.
 */
class PlatformWebViewClient(reporter: Reporter) : WebViewErrorClient(reporter) {

    override fun screenName(): String = "Platform"
}
