/*
 * A WithdrawWebViewScreen subclass that adds no behaviour; it hands its four dependencies to the
 * parent constructor unchanged.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationWebViewBridge extends WithdrawWebViewScreen {
    public VerificationWebViewBridge(AppDataRepository appData , Executable webViewCallbacks, VerificationNavigationCallback navigateToVerificationCallback, Reporter reporter) {
        super(appData , webViewCallbacks, navigateToVerificationCallback, reporter);
        // These checks run after super, so a null argument has already reached the parent
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(appData , "appData");
        Intrinsics.checkNotNullParameter(webViewCallbacks, "webViewCallbacks");
        Intrinsics.checkNotNullParameter(navigateToVerificationCallback, "navigateToVerificationCallback");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
    }
}
