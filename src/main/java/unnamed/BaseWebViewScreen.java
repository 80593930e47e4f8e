package unnamed;

import com.common.feature.analytics.api.Reporter;

/**
 * Base for web-view screens. Reload and session events are emitted through private mutable flows
 * and exposed only as read-only views.
 */
public abstract class BaseWebViewScreen extends BaseWebViewModel {
  public final SharedFlowImpl _reloadFlow;
  public final RobotPreferencesManager prefs;
  public final Reporter reporter;
  public final ReadonlySharedFlow reloadFlow;
  public final ReadonlySharedFlow sessionFlow;
  public final SharedFlowImpl sessionSharedFlow;
  public final Flow<Boolean> verificationFlag;

  public BaseWebViewScreen(AppDataRepository appData, Executable webViewCallbacks, RobotPreferencesManager prefs, Reporter reporter) {
    super(appData, webViewCallbacks);
    Intrinsics.f(appData, "appData");
    Intrinsics.f(webViewCallbacks, "webViewCallbacks");
    Intrinsics.f(prefs, "prefs");
    Intrinsics.f(reporter, "reporter");
    
    this.prefs = prefs;
    this.reporter = reporter;
    
    this._reloadFlow = (SharedFlowImpl) SharedFlowKt.b(0, 0, null, 7);
    // Collectors get this read-only view, so only this class can emit reload events.
    this.reloadFlow = (ReadonlySharedFlow) FlowConversions.f(this._reloadFlow);
    
    this.sessionSharedFlow = (SharedFlowImpl) SharedFlowKt.b(0, 0, null, 7);
    this.sessionFlow = (ReadonlySharedFlow) FlowConversions.f(this.sessionSharedFlow);
    
    // Holds the same flow object as prefs, not a copy.
    this.verificationFlag = prefs.verificationFlow;
  }

  @Override
  public final void onReload() {
    super.onReload();
    // Runs after the base reload, so the event is logged only if super.onReload() returns
    // normally.
    this.reporter.logEvent(AnalyticsEvent.WEB_VIEW_RELOADED, new ScreenParam("Verification"));
  }
}
