/*
 * Sets up a reporting web view screen for account verification. The constructor hands the chrome
 * client, view client, configurator, app data and reporter to ReportingWebViewActivityBase, and
 * keeps only the URL provider, which both overrides read on every call. Each argument is checked
 * for null right after the super call, so a null throws before the provider is stored.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.common.feature.analytics.api.Reporter;

public final class AccountVerificationWebView extends ReportingWebViewActivityBase {
	public final UrlsProvider urlsProvider;

	public AccountVerificationWebView(Context context, UrlsProvider urlsProvider, WebChromeClientBase2 accountVerificationWebChromeClient, AccountVerificationWebViewClient accountVerificationWebViewClient, AbstractWebViewConfigurator webViewCustomizer, AppDataRepository appData, Reporter reporter) {
		super(context, accountVerificationWebChromeClient, accountVerificationWebViewClient, webViewCustomizer, appData, reporter);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(urlsProvider, "urlsProvider");
		Intrinsics.checkNotNullParameter(accountVerificationWebChromeClient, "accountVerificationWebChromeClient");
		Intrinsics.checkNotNullParameter(accountVerificationWebViewClient, "accountVerificationWebViewClient");
		Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
		Intrinsics.checkNotNullParameter(appData, "appData");
		Intrinsics.checkNotNullParameter(reporter, "reporter");
		this.urlsProvider = urlsProvider;
	}

	@Override
	public final String getJavascriptInterfaceName() {
		// Returns the same value as getUrl, the account verification URL taken from the provider.
		return this.urlsProvider.getAccountVerificationUrl();
	}

	@Override
	public final String getUrl() {
		// Not cached, so each call reflects whatever the provider returns at that moment.
		return this.urlsProvider.getAccountVerificationUrl();
	}
}
