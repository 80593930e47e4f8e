/*
 * Work constraint controller fed by the network state tracker. Work whose spec asks for a
 * not-roaming network is held back until the device is connected and, on API 24 and later, not
 * roaming.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG = WorkLogger.tagFor("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) LayoutContext.of(context, taskExecutor).tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // Below API 24 roaming is not checked: after the debug call, only a missing connection
        // constrains the work.
        if (Build.VERSION.SDK_INT < 24) {
            WorkLogger.getInstance().debug();
            return !networkState.isConnected;
        }
        // Constrained if disconnected or roaming; for example, connected but roaming gives true.
        return !networkState.isConnected || !networkState.isNotRoaming;
    }
}
