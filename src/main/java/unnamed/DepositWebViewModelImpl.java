/*
 * Concrete deposit web view model that passes its four dependencies straight to
 * DepositWebViewModel and adds no behaviour. The null checks run only after the super constructor
 * has received the arguments, because Java requires the super call first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.common.feature.analytics.api.Reporter;

public final class DepositWebViewModelImpl extends DepositWebViewModel {
    public DepositWebViewModelImpl(AppDataRepository appData, Executable webViewCallbacks, VerificationNavigationCallback navigateToVerificationCallback, Reporter reporter) {
        super(appData, webViewCallbacks, navigateToVerificationCallback, reporter);
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(webViewCallbacks, "webViewCallbacks");
        Intrinsics.checkNotNullParameter(navigateToVerificationCallback, "navigateToVerificationCallback");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
    }
}
