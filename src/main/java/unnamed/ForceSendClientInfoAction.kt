/*
 * Waits for the owner's first emitted client info and sends it back through the owner.
 */
package unnamed

import kotlinx.coroutines.flow.first

class ForceSendClientInfoAction(private val owner: ChatInitializer) {
    suspend operator fun invoke() {
        owner.sendClientInfo(owner.clientInfoFlow.first())
    }
}
