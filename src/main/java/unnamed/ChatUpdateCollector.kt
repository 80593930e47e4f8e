/*
 * Passes every ChatInfo a flow emits straight to the manager's handleUpdate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ChatUpdateCollector(private val manager: ChatManager) : FlowCollector<ChatInfo> {
    override suspend fun emit(value: ChatInfo) {
        manager.handleUpdate(value)
    }
}
