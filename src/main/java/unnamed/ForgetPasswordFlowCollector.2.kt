/*
 * Collects the flow in the caller's coroutine, passing each value to a ForgetPasswordStateEmitter,
 * and suspends until the flow ends or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ForgetPasswordDoneCollector(
    private val flow: Flow<Unit>,
    private val fragment: ForgetPasswordFragment,
) {
    suspend fun collect(scope: CoroutineScope) {
        flow.collect(ForgetPasswordStateEmitter(scope, fragment))
    }
}
