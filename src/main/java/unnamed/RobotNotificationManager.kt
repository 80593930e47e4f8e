package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notifications as MainActivity clears them when the app shuts its service down.
 */
class RobotNotificationManager(private val context: Context) {
    /**
     * Removes every notification the app has posted, the robot's status included.
     */
    fun cancelAll() = NotificationManagerCompat.from(context).cancelAll()
}
