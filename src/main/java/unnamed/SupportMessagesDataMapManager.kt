package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The support chat's messages (their texts) for the screens that show them; empty until the chat
 * hands some over.
 */
class SupportMessagesDataMapManager {
    val messagesState = MutableStateFlow<List<String>>(emptyList())

    val messagesFlow: StateFlow<List<String>>
        get() = messagesState
}
