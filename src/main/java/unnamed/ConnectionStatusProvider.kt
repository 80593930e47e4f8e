/*
 * Watches the device's default network and sends a signal each time it goes from active to idle.
 * On Android O and later, statusFlow registers a default-network callback and turns its events
 * into LoadState values. The init block collects that flow on GlobalScope, keeps the latest value
 * in status, and emits Unit on statusChannel when Active is followed by Idle. Below O nothing is
 * registered, status stays null and no signal is sent.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class ConnectionStatusProvider(context: Context) {

    /**
     * Construction throws if the system service cannot be obtained.
     */
    val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: error("The class is not a supported system service.")
    private val statusChannel = MutableSharedFlow<Unit>()
    val statusChannelFlow = statusChannel.asSharedFlow()
    val connected = MutableStateFlow(false)
    val unmetered = MutableStateFlow(false)
    val available = MutableStateFlow(false)
    /**
     * An available network maps to Active, an unavailable or lost one to Idle.
     */
    private val statusFlow: Flow<LoadState> = if (supportsNetworkCallbacks()) callbackFlow {
        val callback = NetworkStateCallback(
            { trySend(LoadState.Active.INSTANCE) },
            { trySend(LoadState.Idle.INSTANCE) },
            { trySend(LoadState.Idle.INSTANCE) },
            this@ConnectionStatusProvider)
        connectivityManager.registerDefaultNetworkCallback(callback)
        // The callback stays registered until collection of this flow ends.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
    else emptyFlow()

    fun supportsNetworkCallbacks() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    var status: LoadState? = null

    init {
        if (supportsNetworkCallbacks()) GlobalScope.launch {
            statusFlow.collect(object : FlowCollector<LoadState> {
                override suspend fun emit(value: LoadState) {
                    // Example: Active then Idle sends one signal, while Idle then Idle, or null
                    // then Idle, sends none.
                    if (status == LoadState.Active.INSTANCE && value == LoadState.Idle.INSTANCE) {
                        // With no replay or buffer, the signal is dropped if nobody is collecting
                        // statusChannelFlow, and otherwise suspends until current collectors take
                        // it.
                        statusChannel.emit(Unit)
                    }
                    // Stored after the check so that the comparison sees the previous value.
                    status = value
                }
            })
        }
    }
}
