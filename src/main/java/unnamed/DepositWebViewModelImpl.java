package unnamed;

import com.common.feature.analytics.api.Reporter;

public final class DepositWebViewModelImpl extends DepositWebViewModel {
    public DepositWebViewModelImpl(AppData appData, WebViewCallbacks webViewCallbacks, VerificationNavigationCallback navigateToVerificationCallback, Reporter reporter) {
        // The null checks run only after the superclass constructor has already received the
        // arguments.
        super(appData, webViewCallbacks, navigateToVerificationCallback, reporter);
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(webViewCallbacks, "webViewCallbacks");
        Intrinsics.checkNotNullParameter(navigateToVerificationCallback, "navigateToVerificationCallback");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
    }
}
