package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkManager(
    private val robotNotificationManager: ServiceCallbacks,
    private val alertDialog: AlertDialogBuilder,
    private val appNavigator: AppNavigator,
    private val screenProvider: EndpointApi,
    private val connectionStatusProvider: ConnectionStatusProvider,
    private val appDataRepository: AppDataRepository
) {

    private var networkJob: NetworkTask? = null

    private var lockPending: Boolean = false
    private val lockViewVisible = MutableStateFlow(false)
    private val networkOnline = MutableStateFlow(false)

    /**
     * Acts on the passed manager and activity rather than on this instance's fields.
     */
    fun restartNetworkCheck(manager: NetworkManager, activity: MainActivity) {
        activity.lifecycleScope.launch(Dispatchers.Main) { ShowDialogErrorCoroutine(manager, activity)() }
        // The flag is cleared on the calling thread without waiting for the launched dialog
        // coroutine to run.
        manager.lockPending = false
    }

    suspend fun hideLockView(activity: MainActivity) {
        // findViewById and visibility changes must run on the main thread, whatever dispatcher the
        // caller uses.
        withContext(Dispatchers.Main) {
            val view = activity.findViewById<View>(R.id.lock_view_with_progress)
            view.visibility = View.GONE
        }
    }

    fun onOpenConnection(m: MainActivity) {
        // Notifications are cleared synchronously; hiding the lock view happens later in the
        // activity's scope.
        robotNotificationManager.clear()
        m.lifecycleScope.launch {
            hideLockView(m)
        }
    }
}
