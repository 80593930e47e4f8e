/*
 * Tracks whether work that needs an unmetered network can run, using the shared network state
 * tracker.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class NetworkConstraintTracker extends ConstraintController {
  public NetworkConstraintTracker(Context context, TaskExecutor taskExecutor) {
    super((NetworkStateTracker) LayoutContext.getInstance(context, taskExecutor).networkStateTracker);
  }

  @Override
  public final boolean isConstraintMet(WorkSpec workSpec) {
    NetworkType type = workSpec.constraints.requiredNetworkType;
    // TEMPORARILY_UNMETERED counts only on API level 30 and above.
    return type == NetworkType.UNMETERED
        || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
  }

  @Override
  public final boolean isResultValid(Object value) {
    NetworkState state = (NetworkState) value;
    // True when there is no connection or when the connection is metered.
    return !state.connected || state.metered;
  }
}
