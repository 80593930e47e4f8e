/*
 * Builds a stream of ChatInfo values from a mutable key/value map plus email and name state flows.
 * Edits to entries reach infoTextFlow only after something emits on infoEventFlow, which acts as a
 * manual rebuild trigger.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.BufferOverflow
import unnamed.ClientInfo as ChatInfo

class ChatInfoBuilder {
    val entries = mutableMapOf<String, String>()
    var emailState: MutableStateFlow<String> = MutableStateFlow("")
    var nameState: MutableStateFlow<String> = MutableStateFlow("")

    // Seeded with one event so the info text is built on first collection.
    val infoEventFlow = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    ).also { it.tryEmit(Unit) }

    val infoTextFlow: Flow<String> = infoEventFlow.map {
        val text = entries.toList().joinToString(";\n") { (k, v) -> "$k=$v" }
        // With no entries the joined text is empty, so the fallback string is used; entries a=1
        // then b=2 give "a=1;\nb=2".
        text.ifEmpty { "test_test" }
    }.distinctUntilChanged()

    /**
     * Nothing is emitted until each source has a value, and empty names are filtered out, so the
     * first ChatInfo waits for a non-empty name.
     */
    val info: Flow<ChatInfo> =
        combine(
            infoTextFlow,
            emailState,
            nameState.filter { it.isNotEmpty() }
        ) { text, email, name ->
            ChatInfo(name, email, "", text)
        }.distinctUntilChanged()
}
