/*
 * Starts the suspend block as a new coroutine in the receiver scope and returns its Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.showPairUnavailableAlert(block: suspend () -> Unit) = launch { block() }
