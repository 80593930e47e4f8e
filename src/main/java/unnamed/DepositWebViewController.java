/*
 * A deposit web view controller that takes its deposit and redirect URLs from an injected
 * UrlsProvider and hands every other dependency to DepositWebViewBase. Each URL is asked of the
 * provider on every call, with nothing stored here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

public final class DepositWebViewController extends DepositWebViewBase {
    public final UrlsProvider urlsProvider;

    public DepositWebViewController(
            Context context,
            UrlsProvider urlsProvider,
            DepositWebChromeClient depositWebChromeClient,
            DepositRequestBase depositWebViewClient,
            AbstractWebViewConfigurator webViewCustomizer,
            AppDataRepository appData,
            Reporter reporter
    ) {
        // Java requires the super call first, so the base class receives these arguments before
        // the null checks below run.
        super(context, depositWebChromeClient, depositWebViewClient, webViewCustomizer, appData, reporter);

        // Each check throws, naming the parameter, when its argument is null; urlsProvider is
        // checked only here, since the base class never receives it.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");
        Intrinsics.checkNotNullParameter(depositWebChromeClient, "depositWebChromeClient");
        Intrinsics.checkNotNullParameter(depositWebViewClient, "depositWebViewClient");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(reporter, "reporter");

        this.urlsProvider = urlsProvider;
    }

    @Override
    public String getDepositUrl() {
        // No caching here, so whatever the provider returns at call time is used.
        return this.urlsProvider.getDepositUrl();
    }

    @Override
    public String getRedirectUrl() {
        return this.urlsProvider.getRedirectUrl();
    }
}
