/*
 * Withdraw web view that takes both its page URL and its JavaScript interface name from a URL
 * provider, asking it again on each call. Every other argument goes to the base class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

public final class WithdrawWebView2 extends WithdrawWebView {
    public final UrlsProvider urlsProvider;

    public WithdrawWebView2(
            Context context,
            UrlsProvider urlsProvider,
            BaseWebChromeClient withdrawWebChromeClient,
            WithdrawViewClient withdrawWebViewClient,
            AbstractWebViewConfigurator webViewCustomizer,
            AppDataRepository appData,
            Reporter reporter
    ) {
        super(context, withdrawWebChromeClient, withdrawWebViewClient, webViewCustomizer, appData, reporter);

        // These checks run after super, so the base constructor receives the arguments before any
        // of them is checked for null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");
        Intrinsics.checkNotNullParameter(withdrawWebChromeClient, "withdrawWebChromeClient");
        Intrinsics.checkNotNullParameter(withdrawWebViewClient, "withdrawWebViewClient");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(reporter, "reporter");

        this.urlsProvider = urlsProvider;
    }

    @Override
    public final String getJavascriptInterfaceName() {
        // The interface name is whatever getUrl on the provider returns at the time of the call.
        return this.urlsProvider.getUrl();
    }

    @Override
    public final String getUrl() {
        return this.urlsProvider.withdrawUrl();
    }
}
