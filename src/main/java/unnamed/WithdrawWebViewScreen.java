package unnamed;

import com.common.feature.analytics.api.Reporter;

public abstract class WithdrawWebViewScreen extends DepositBaseViewModel {
   public final Reporter reporter;

   @Override
   public final void onReloaded() {
      // Base reload handling runs first. Then a WEB_VIEW_RELOADED event tagged "Withdraw" is
      // logged.
      super.onReloaded();
      this.reporter.logEvent(AnalyticsEvent.WEB_VIEW_RELOADED, new WebViewProperty("Withdraw"));
   }

   /**
    * All four dependencies are null-checked before the superclass receives the first three.
    */
   public WithdrawWebViewScreen(AppData appData, WebViewCallbacks webViewCallbacks, NavigateToVerificationCallback navigateToVerificationCallback, Reporter reporter) {
      Checks.checkNotNullParameter(appData, "appData");
      Checks.checkNotNullParameter(webViewCallbacks, "webViewCallbacks");
      Checks.checkNotNullParameter(navigateToVerificationCallback, "navigateToVerificationCallback");
      Checks.checkNotNullParameter(reporter, "reporter");
      super(appData, webViewCallbacks, navigateToVerificationCallback);
      this.reporter = reporter;
   }
}
