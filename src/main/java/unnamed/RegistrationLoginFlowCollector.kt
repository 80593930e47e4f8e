/*
 * Collects the registration/login event flow in the caller's coroutine, sending every event to a
 * RegistrationLoginStateEmitter, and suspends until the flow ends or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RegistrationLoginFlowCollector(
    private val flow: Flow<RegistrationLoginEvent>,
    private val fragment: RegistrationAndLoginFragment,
) {
    suspend fun collect(scope: CoroutineScope) {
        flow.collect(RegistrationLoginStateEmitter(scope, fragment))
    }
}
