/*
 * Adds nothing to WithdrawViewClient except null checks on both arguments, and those checks run
 * only after the superclass constructor has already received the arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.common.feature.analytics.api.Reporter;

public final class UrlsReportingConfig extends WithdrawViewClient {
    public UrlsReportingConfig(UrlsProvider urlsProvider, Reporter reporter) {
        super(urlsProvider, reporter);
        Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
    }
}
