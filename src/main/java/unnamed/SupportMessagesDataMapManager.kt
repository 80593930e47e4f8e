package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The support chat's messages (their texts) for the screens that show them: the agents' messages
 * the user has not read yet, as the chat's history holds them. Empty while everything is read.
 */
class SupportMessagesDataMapManager {
    val messagesState = MutableStateFlow<List<String>>(emptyList())

    val messagesFlow: StateFlow<List<String>>
        get() = messagesState

    init {
        if (ChatSdk.isInitialized()) {
            // The history is observed on the main thread, whichever thread builds this.
            ChatSdk.schedulers.uiExecutor.execute {
                ChatSdk.historyRepository.stateFlow.observeForever { history ->
                    messagesState.value = if (!history.unread) emptyList() else
                        history.messages.filter { !it.isFromClient && it.timestamp > history.readAt }.map { it.text }
                }
            }
        }
    }
}
