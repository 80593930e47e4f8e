/*
 * View model for the deposit web view that keeps the base deposit behaviour and adds an analytics
 * report on each reload. The base class receives the repository and the callbacks; only the
 * Reporter is stored here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.common.feature.analytics.api.Reporter;

public class DepositWebViewModel extends DepositBaseViewModel {
    public final Reporter reporter;

    public DepositWebViewModel(final AppDataRepository appDataRepository,
                               final Executable webViewCallbacks,
                               final VerificationNavigationCallback navigationToVerificationCallback,
                               final Reporter reporter) {
        super(appDataRepository, webViewCallbacks, navigationToVerificationCallback);
        // Java requires super to run first, so these null checks take effect only after the base
        // constructor has received the arguments.
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(webViewCallbacks, "webViewCallbacks");
        Intrinsics.checkNotNullParameter(navigationToVerificationCallback, "navigationToVerificationCallback");
        Intrinsics.checkNotNullParameter(reporter, "reporter");

        this.reporter = reporter;
    }

    @Override
    public final void onReload() {
        super.onReload();

        // Logged after the base reload has run.
        reporter.logEvent(AnalyticsEvent.WEB_VIEW_RELOADED, new ScreenParam("Deposit"));
    }
}
