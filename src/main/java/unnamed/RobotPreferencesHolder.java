/*
 * Keeps a preferences manager and exposes its enabled flow, read once at construction. A null
 * manager fails the not-null check with an exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class RobotPreferencesHolder {

    public RobotPreferencesHolder(RobotPreferencesManager robotPreferencesManager) {
        Intrinsics.checkNotNullParameter(robotPreferencesManager, "robotPreferencesManager");
        this.robotPreferencesManager = robotPreferencesManager;
        robotEnabledFlow = robotPreferencesManager.enabledFlow;
    }

    public final RobotPreferencesManager robotPreferencesManager;

    public final Flow<Boolean> robotEnabledFlow;

}
