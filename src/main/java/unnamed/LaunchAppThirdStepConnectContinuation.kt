package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Block launched by the server connection check; it runs the connection-error step.
 */
internal fun LaunchAppThirdStep.connectBlock(): suspend CoroutineScope.() -> Unit = {
    showConnectionError()
}
