package unnamed;

import com.common.feature.analytics.api.Reporter;

public abstract class DepositRequestBase extends CommonNavigateToVerificationWebViewClient {
    public final String type;

    @Override
    public final String getScreenName() {
        // Always "deposit", fixed in the constructor.
        return this.type;
    }

    public DepositRequestBase(UrlsProvider urlsProvider, Reporter reporter) {
        super(urlsProvider, reporter);
        Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.type = "deposit";
    }
}
