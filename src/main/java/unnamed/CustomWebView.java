package unnamed;

import android.content.Context;

public final class CustomWebView extends WebViewBase {
    public final UrlsProvider urlsProvider;

    public CustomWebView(
            Context context,
            CustomWebChromeClient customWebChromeClient,
            CustomWebViewClient customWebViewClient,
            WebViewCustomizer webViewCustomizer,
            AppData appData,
            UrlsProvider urlsProvider
    ) {
        // The superclass constructor runs before these checks, so it receives the arguments
        // unchecked.
        super(context, customWebChromeClient, customWebViewClient, webViewCustomizer, appData);
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(customWebChromeClient, "customWebChromeClient");
        NullChecks.checkParameter(customWebViewClient, "customWebViewClient");
        NullChecks.checkParameter(webViewCustomizer, "webViewCustomizer");
        NullChecks.checkParameter(appData, "appData");
        NullChecks.checkParameter(urlsProvider, "urlsProvider");

        this.urlsProvider = urlsProvider;
    }

    @Override
    public final String getJavascriptInterfaceName() {
        // Interface name and page URL are read from the provider on every call, not cached.
        return urlsProvider.getJavascriptInterfaceName();
    }

    @Override
    public final String getPageUrl() {
        return urlsProvider.getPageUrl();
    }
}
