/*
 * Web view provider that hands its shared collaborators to the base class and answers both of its
 * URL queries from UrlsProvider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class CustomWebView extends PreloadedWebViewProvider {
    public final UrlsProvider urlsProvider;

    public CustomWebView(
            Context context,
            ProgressWebChromeClient customWebChromeClient,
            WebViewErrorClient customWebViewClient,
            AbstractWebViewConfigurator webViewCustomizer,
            AppDataRepository appData,
            UrlsProvider urlsProvider
    ) {
        // The superclass constructor runs before the null checks below, so a null argument reaches
        // it before any check can throw.
        super(context, customWebChromeClient, customWebViewClient, webViewCustomizer, appData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customWebChromeClient, "customWebChromeClient");
        Intrinsics.checkNotNullParameter(customWebViewClient, "customWebViewClient");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(appData, "appData");
        // urlsProvider is not passed to the base class, so only this class checks and keeps it.
        Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");

        this.urlsProvider = urlsProvider;
    }

    @Override
    public final String getJavascriptInterfaceName() {
        // The cookie URL (the platform's) and page URL are read from the provider on every call,
        // not cached.
        return urlsProvider.getUrl();
    }

    @Override
    public final String getUrl() {
        // The page URL the base class asks for comes straight from the provider.
        return urlsProvider.getPageUrl();
    }
}
