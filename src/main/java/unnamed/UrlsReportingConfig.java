package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Adds no behavior of its own and passes both dependencies to WithdrawViewClient.
 */
public final class UrlsReportingConfig extends WithdrawViewClient {
    public UrlsReportingConfig(UrlsProvider urlsProvider, Reporter reporter) {
        super(urlsProvider, reporter);
        gi5.f(urlsProvider, "urlsProvider");
        gi5.f(reporter, "reporter");
    }
}
