/*
 * Decides how to handle the POST_NOTIFICATIONS permission from three inputs: whether it is
 * granted, a stored requested flag, and whether the system still allows a rationale.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class NotificationPermissionUseCase(
    private val activity: Activity,
    private val prefs: RobotPreferencesManager
) {

    private val permission: String =
        "android.permission.POST_NOTIFICATIONS"

    // Blocked when the permission was already requested and no rationale may be shown anymore
    suspend fun isSystemDialogBlocked(): Boolean =
        prefs.isNotificationPermissionRequested.first() &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * One path runs per call. Granted calls onGranted. If not blocked, the rationale request is
     * invoked without collecting its flow and the requested flag is saved. If blocked, onDenied
     * runs unless the rationale flow's first value is true.
     */
    suspend fun requestPermission(
        onDenied: () -> Unit,
        rationaleRequest: (() -> Flow<Boolean>?),
        onGranted: () -> Unit,
    ) {
        // When the permission is already granted, only onGranted is called.
        if (ContextCompat.checkSelfPermission(
                activity,
                "android.permission.POST_NOTIFICATIONS",
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
            return
        }

        if (isSystemDialogBlocked().not()) {
            rationaleRequest()
            // Once this flag is saved, later calls count as blocked when no rationale may be
            // shown.
            prefs.saveValue(prefs.keys.notificationPermissionRequested(), true)
            return
        }

        // A null flow, or a first value of false, leads to onDenied.
        if ( rationaleRequest()?.first() != true ) {
            onDenied()
        }
    }
}
