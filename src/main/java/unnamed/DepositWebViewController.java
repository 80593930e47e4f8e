package unnamed;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

/**
 * Both URLs are read from urlsProvider on every call and are not cached. A changed provider value
 * is seen on the next call.
 */
public final class DepositWebViewController extends DepositWebViewBase {
    public final UrlsProvider urlsProvider;

    public DepositWebViewController(
            Context context,
            UrlsProvider urlsProvider,
            DepositWebChromeClient depositWebChromeClient,
            DepositRequestBase depositWebViewClient,
            WebViewCustomizer webViewCustomizer,
            AppData appData,
            Reporter reporter
    ) {
        // Java requires the super call first, so the base class receives these arguments before
        // the Intrinsics.f calls below run.
        super(context, depositWebChromeClient, depositWebViewClient, webViewCustomizer, appData, reporter);

        Intrinsics.f(context, "context");
        Intrinsics.f(urlsProvider, "urlsProvider");
        Intrinsics.f(depositWebChromeClient, "depositWebChromeClient");
        Intrinsics.f(depositWebViewClient, "depositWebViewClient");
        Intrinsics.f(webViewCustomizer, "webViewCustomizer");
        Intrinsics.f(appData, "appData");
        Intrinsics.f(reporter, "reporter");

        this.urlsProvider = urlsProvider;
    }

    @Override
    public String getDepositUrl() {
        return this.urlsProvider.getDepositUrl();
    }

    @Override
    public String getRedirectUrl() {
        return this.urlsProvider.getRedirectUrl();
    }
}
