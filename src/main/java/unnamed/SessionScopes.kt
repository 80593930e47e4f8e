package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Work of the signed-in session (dialog events, ...): LogoutManager cancels what still runs here
 * when the user logs out; the scope itself stays usable.
 */
val sessionScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * Loading and clearing of the app's data; also cancelled (not closed) at logout.
 */
val appDataScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
