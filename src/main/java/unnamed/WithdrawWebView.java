/*
 * Preloaded web view provider for the withdraw screen. It adds a Reporter on top of the parent's
 * setup. Each clearContainer call first lets the parent clear the container, then logs a closed
 * event named for the Withdraw screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;

import com.common.feature.analytics.api.Reporter;

/**
 * Web view provider that also reports an analytics event through
 * {@link com.common.feature.analytics.api.Reporter} when the web view is closed.
 */
public abstract class WithdrawWebView extends PreloadedWebViewProvider {

    public final Reporter reporter;

    public WithdrawWebView(Context context,
                         BaseWebChromeClient withdrawWebChromeClient,
                         WithdrawViewClient withdrawWebViewClient,
                         AbstractWebViewConfigurator webViewCustomizer,
                         AppDataRepository appData,
                         Reporter reporter) {
        // Java requires the parent constructor to run first, so the null checks below run only
        // after the parent has already received these arguments.
        super(context, withdrawWebChromeClient, withdrawWebViewClient, webViewCustomizer, appData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(withdrawWebChromeClient, "withdrawWebChromeClient");
        Intrinsics.checkNotNullParameter(withdrawWebViewClient, "withdrawWebViewClient");
        Intrinsics.checkNotNullParameter(webViewCustomizer, "webViewCustomizer");
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
    }

    @Override
    public final void clearContainer(ViewGroup viewGroup) {
        // The parent's clearing comes first, so the event is only logged if that call returns
        // without throwing.
        super.clearContainer(viewGroup);
        // Logged on every call, so clearing the container twice reports two close events.
        reporter.logEvent2(AnalyticsEvent.WEB_VIEW_CLOSED, new ScreenParam("Withdraw"));
    }
}
