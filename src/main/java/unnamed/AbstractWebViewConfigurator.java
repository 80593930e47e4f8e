/*
 * Prepares an Android WebView for the app's web content. One method turns on JavaScript, DOM
 * storage and wide-viewport layout and installs the supplied client objects. The other writes a
 * token cookie and a language cookie for a given domain into the process-wide CookieManager. The
 * two calls are independent of each other, so the caller chooses when each runs.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractWebViewConfigurator {
    public final AppDataRepository appData;
    public final Describer languageCookieManager;
    public final LanguageListCommon languageListCommon;

    public AbstractWebViewConfigurator(AppDataRepository appData, Describer languageCookieManager, LanguageListCommon languageListCommon) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(languageCookieManager, "languageCookieManager");
        Intrinsics.checkNotNullParameter(languageListCommon, "languageListCommon");
        this.appData = appData;
        this.languageCookieManager = languageCookieManager;
        this.languageListCommon = languageListCommon;
    }

    /**
     * Third-party cookies are accepted for this WebView. When the session state holds no value, or
     * its token is null, the token cookie is still written, with an empty string as its value.
     */
    public final void syncCookies(String domain, WebView webView) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(webView, "webView");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        AccountTypeName accountTypeName = (AccountTypeName) this.appData.sessionTokenState.getValue();
        String token = accountTypeName != null ? accountTypeName.token : null;
        JsonUtils.setCookie(cookieManager, domain, "token", token == null ? "" : token);
        // reset() runs before describe(). The language cookie's value is whatever describe returns
        // for the default entry of languageListCommon.
        this.languageCookieManager.reset();
        JsonUtils.setCookie(cookieManager, domain, "language", this.languageCookieManager.describe(this.languageListCommon.defaultValue()));
    }

    public final void configureWebView(WebView webView, WebViewErrorClient customWebViewClient, ProgressWebChromeClient customWebChromeClient) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(customWebViewClient, "customWebViewClient");
        Intrinsics.checkNotNullParameter(customWebChromeClient, "customWebChromeClient");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setScrollBarStyle(33554432);
        webView.setScrollbarFadingEnabled(false);
        webView.setWebViewClient(customWebViewClient);
        webView.setWebChromeClient(customWebChromeClient);
    }
}
