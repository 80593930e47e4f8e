package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job as NetworkTask
import unnamed.AnimatedAppNavigator as AppNavigator

class NetworkManager(
    private val robotNotificationManager: ServiceCallbacks,
    val alertDialog: AlertDialogBuilder,
    private val appNavigator: AppNavigator,
    private val screenProvider: ScreensProvider,
    private val connectionStatusProvider: ConnectionStatusProvider,
    val appDataRepository: AppDataRepository
) {

    private var networkJob: NetworkTask? = null

    /** The group of the threads that NetworkThreadFactory makes for this manager. */
    @JvmField
    val threadGroup: ThreadGroup = Thread.currentThread().threadGroup!!

    private var lockPending: Boolean = false
    private val lockViewVisible = MutableStateFlow(false)
    private val networkOnline = MutableStateFlow(false)

    /**
     * Acts on the passed manager and activity rather than on this instance's fields.
     */
    fun restartNetworkCheck(manager: NetworkManager, activity: MainActivity) {
        activity.lifecycleScope.launch(Dispatchers.Main) { ShowDialogErrorCoroutine(manager, activity, null).invoke(this, null) }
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

    /**
     * Follows the platform connection for [activity]: while the socket reconnects (once the config
     * is loaded) the lock view shows, an open socket hides it, and a failed connection or a lost
     * network shows the no-internet dialog, whose try-again reconnects.
     */
    fun start(activity: MainActivity, connectionState: StateFlow<ConnectionState4>, appData: StateFlow<CommonConfig?>) {
        networkJob?.cancel()
        networkJob = activity.lifecycleScope.launch {
            launch {
                connectionStatusProvider.statusChannelFlow.collect {
                    networkOnline.value = false
                    restartNetworkCheck(this@NetworkManager, activity)
                }
            }
            connectionState.collect { state ->
                when (state) {
                    ConnectionState4.OPEN -> {
                        networkOnline.value = true
                        lockViewVisible.value = false
                        onOpenConnection(activity)
                    }
                    ConnectionState4.RECONNECT, ConnectionState4.PROGRESS -> if (appData.value != null) {
                        lockViewVisible.value = true
                        showLockView(activity)
                    }
                    ConnectionState4.FAILED, ConnectionState4.FAILED_PLATFORM -> if (!lockPending) {
                        lockPending = true
                        networkOnline.value = false
                        restartNetworkCheck(this@NetworkManager, activity)
                    }
                    else -> Unit
                }
            }
        }
    }

    /** Reconnects the platform socket in the app scope (the dialog's try-again). */
    fun reconnect() {
        AppScope.launch { reconnectAction() }
    }

    suspend fun showLockView(activity: MainActivity) {
        withContext(Dispatchers.Main) {
            ShowLockViewCoroutine(this@NetworkManager, activity, null).invoke(this, null)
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

    companion object {
        /** Numbers NetworkThreadFactory's threads across every manager; the first is NetworkThread-1. */
        @JvmField
        val threadCount = AtomicInteger()

        /** The counter that IoThreadFactory reads. */
        @JvmField
        val counter = AtomicInteger()
    }
}
