/*
 * Withdraw version of the deposit web view model that also reports each reload to analytics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.common.feature.analytics.api.Reporter;

public abstract class WithdrawWebViewScreen extends DepositBaseViewModel {
   public final Reporter reporter;

   @Override
   public final void onReloaded() {
      // The superclass reload runs first. The WEB_VIEW_RELOADED event with screen "Withdraw" is
      // logged only after it returns without throwing.
      super.onReloaded();
      this.reporter.logEvent(AnalyticsEvent.WEB_VIEW_RELOADED, new ScreenParam("Withdraw"));
   }

   /**
    * The superclass receives the first three dependencies, then all four are null-checked.
    */
   public WithdrawWebViewScreen(AppDataRepository appData, Executable webViewCallbacks, VerificationNavigationCallback navigateToVerificationCallback, Reporter reporter) {
      // reporter is not passed up; it is stored only after every check passes.
      super(appData, webViewCallbacks, navigateToVerificationCallback);
      Intrinsics.checkNotNullParameter(appData, "appData");
      Intrinsics.checkNotNullParameter(webViewCallbacks, "webViewCallbacks");
      Intrinsics.checkNotNullParameter(navigateToVerificationCallback, "navigateToVerificationCallback");
      Intrinsics.checkNotNullParameter(reporter, "reporter");
      this.reporter = reporter;
   }
}
