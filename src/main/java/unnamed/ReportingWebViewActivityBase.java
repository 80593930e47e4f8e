/*
 * Web view provider that logs a WEB_VIEW_CLOSED analytics event with screen "Verification" each
 * time its container is cleared. The event is logged after the base class has done its own
 * clearing. The constructor passes the Chrome client, web view client, configurator and app data
 * to the base and keeps the reporter for this event.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import com.common.feature.analytics.api.Reporter;

public abstract class ReportingWebViewActivityBase extends PreloadedWebViewProvider {
    public final Reporter reporter;

    @Override
    public final void clearContainer(ViewGroup container) {
        // The base clearing runs first, so the event is logged only if that call returns normally.
        super.clearContainer(container);
        this.reporter.logEvent(AnalyticsEvent.WEB_VIEW_CLOSED, new ScreenParam("Verification"));
    }

    public ReportingWebViewActivityBase(Context context, ProgressWebChromeClient accountVerificationWebChromeClient, WebViewErrorClient accountVerificationWebViewClient, AbstractWebViewConfigurator webViewCustomizer, AppDataRepository appData, Reporter reporter) {
        super(context, accountVerificationWebChromeClient, accountVerificationWebViewClient, webViewCustomizer, appData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountVerificationWebChromeClient, "accountVerificationWebChromeClient");
        Intrinsics.checkNotNullParameter(accountVerificationWebViewClient, "accountVerificationWebViewClient");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
    }
}
