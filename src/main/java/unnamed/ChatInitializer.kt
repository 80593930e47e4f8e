package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Keeps the support chat told who the signed-in user is: [init] (from Application.onCreate)
 * starts forwarding the user's name and id from the app's preferences to the chat SDK, again on
 * every change.
 */
class ChatInitializer @Inject constructor(
    private val preferences: AppPreferences,
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The user as the chat shows them to the agents: the user name, and the user id as the
     * description (empty while nobody is signed in).
     */
    val clientInfoFlow: Flow<ClientInfo> =
        combine(preferences.userNameFlow, preferences.userIdFlow) { name, id ->
            ClientInfo(name = name, description = id?.toString().orEmpty())
        }.distinctUntilChanged()

    fun init() {
        scope.launch { initChat() }
    }

    /**
     * Suspends for as long as the preferences are watched.
     */
    suspend fun initChat() {
        clientInfoFlow.collect { sendClientInfo(it) }
    }

    fun sendClientInfo(clientInfo: ClientInfo) {
        ChatSdk.setClientInfo(clientInfo)
    }
}
