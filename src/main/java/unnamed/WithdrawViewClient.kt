package unnamed

import com.common.feature.analytics.api.Reporter

/**
 * The withdraw page's web view client: its errors are reported as the withdraw page's, and its
 * moves to the verification page come out of eventFlow.
 */
abstract class WithdrawViewClient(
    urlsProvider: UrlsProvider,
    reporter: Reporter
) : CommonNavigateToVerificationWebViewClient(urlsProvider, reporter) {

    override fun screenName(): String = "withdraw"
}
