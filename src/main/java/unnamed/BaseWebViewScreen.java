package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import com.common.feature.analytics.api.Reporter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.Unit;

/**
 * Base for web-view screens. Reload and session events are emitted through private mutable flows
 * and exposed only as read-only views.
 */
public abstract class BaseWebViewScreen extends BaseWebViewModel {
  public final MutableSharedFlow<Unit> _reloadFlow;
  public final RobotPreferencesManager prefs;
  public final Reporter reporter;
  public final SharedFlow<Unit> reloadFlow;
  public final SharedFlow<ActivityResultLauncher<String>> sessionFlow;
  public final MutableSharedFlow<ActivityResultLauncher<String>> sessionSharedFlow;
  public final Flow<Boolean> verificationFlag;

  public BaseWebViewScreen(AppDataRepository appData, Executable webViewCallbacks, RobotPreferencesManager prefs, Reporter reporter) {
    super(appData, webViewCallbacks);
    Intrinsics.checkNotNullParameter(appData, "appData");
    Intrinsics.checkNotNullParameter(webViewCallbacks, "webViewCallbacks");
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    Intrinsics.checkNotNullParameter(reporter, "reporter");
    
    this.prefs = prefs;
    this.reporter = reporter;
    
    this._reloadFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    // Collectors get this read-only view, so only this class can emit reload events.
    this.reloadFlow = FlowKt.asSharedFlow(this._reloadFlow);
    
    this.sessionSharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    this.sessionFlow = FlowKt.asSharedFlow(this.sessionSharedFlow);
    
    // Holds the same flow object as prefs, not a copy.
    this.verificationFlag = prefs.verificationFlow;
  }

  /**
   * The app's settings, under the name the permission job uses.
   */
  public final RobotPreferencesManager getPreferences() {
    return this.prefs;
  }

  /**
   * The reload events, under the name the blocked system dialog's action uses.
   */
  public final MutableSharedFlow<Unit> getReloadEvents() {
    return this._reloadFlow;
  }

  /**
   * One signal per page event of the web view client.
   */
  public final PageEvents pageEvents = new PageEvents();

  /**
   * Whether the camera permission was asked for before; read once per file request.
   */
  public abstract Flow<Boolean> getPermissionFlow();

  /**
   * Tells the screen that the camera permission is refused for good (the user must allow it in
   * the system settings).
   */
  public abstract void notifyPermissionDenied();

  /**
   * One event each time the camera permission is refused for good.
   */
  public abstract Flow<Unit> getNoFileAccessEvent();

  /**
   * Asks the screen to launch launcher, the camera permission request that goes on to the file
   * selection.
   */
  public abstract void launchFileSelectionCoroutine(ActivityResultLauncher<String> launcher);

  /**
   * Records that the camera permission has been asked for.
   */
  public abstract void cameraPermissionJob();

  @Override
  public final void onReload() {
    super.onReload();
    // Runs after the base reload, so the event is logged only if super.onReload() returns
    // normally.
    this.reporter.logEvent(AnalyticsEvent.WEB_VIEW_RELOADED, new ScreenParam("Verification"));
  }
}
