/*
 * Returns a suspend block that only calls depositScreenStarter.startScreen when run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun PlatformViewModelBase.downloadOrOpenAppBlock(): suspend CoroutineScope.() -> Unit = {
    depositScreenStarter.startScreen()
}
