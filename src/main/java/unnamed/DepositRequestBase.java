/*
 * Web view client whose screenName is always the fixed string "deposit", set once in the
 * constructor; a null urlsProvider or reporter is rejected by the Kotlin null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.common.feature.analytics.api.Reporter;

public class DepositRequestBase extends CommonNavigateToVerificationWebViewClient {
    public final String type;

    @Override
    public final String screenName() {
        return this.type;
    }

    public DepositRequestBase(UrlsProvider urlsProvider, Reporter reporter) {
        super(urlsProvider, reporter);
        Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.type = "deposit";
    }
}
