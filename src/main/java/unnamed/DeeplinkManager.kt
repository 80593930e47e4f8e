package unnamed

import com.common.bot.core.deeplinks.models.DeeplinkData
import com.common.bot.core.deeplinks.models.OneActionDeeplinkData
import com.common.bot.core.deeplinks.models.PromoCodeDeeplinkData
import com.common.bot.core.deeplinks.models.SupportChatDeeplinkData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class DeeplinkManager(
    private val logoutManager: LogoutManager,
    oneActionDeeplinkExecutorsSet: Set<DeeplinkExecutor<Unit>>,
    private val promoCodeDeeplinkExecutor: DeeplinkExecutor<PromoCodeDeeplinkData>,
    private val navigateToChatDeeplinkExecutor: DeeplinkExecutor<SupportChatDeeplinkData>
) {

    var pendingDeeplink: String? = null

    val canStartExecution = MutableStateFlow(false)

    private val gson = Gson()

    /**
     * Keyed by DeeplinkKeys.keyOf; if two executors map to the same key, the later one in the set
     * wins.
     */
    private val oneActionExecutors = oneActionDeeplinkExecutorsSet.associateBy { DeeplinkKeys.keyOf(it.key) }

    private val deeplinkTypes: Map<String, Class<*>> = mapOf(
        "one_action" to OneActionDeeplinkData::class.java,
        "promo_code" to PromoCodeDeeplinkData::class.java,
        "chat_message_received" to SupportChatDeeplinkData::class.java
    )

    suspend fun executeLatestPendingNavigationActionInternal() {
        val deeplinkJson = pendingDeeplink ?: return

        // Parses twice: first only to read the type, then into its concrete class. Bad JSON or an
        // unknown type returns early and keeps pendingDeeplink.
        val initialDeeplinkData = gson.fromJsonOrNull<DeeplinkData>(deeplinkJson) ?: return

        val deeplinkType = deeplinkTypes[initialDeeplinkData.type] ?: return

        val deeplinkData = gson.fromJsonOrNull(deeplinkJson, deeplinkType) ?: return

        when (deeplinkData) {
            is OneActionDeeplinkData -> oneActionExecutors[DeeplinkKeys.keyOf(deeplinkData.action)]?.execute(Unit)
            is PromoCodeDeeplinkData -> promoCodeDeeplinkExecutor.execute(deeplinkData)
            is SupportChatDeeplinkData -> navigateToChatDeeplinkExecutor.execute(deeplinkData)
        }

        // Cleared even when no one-action executor matched the action.
        pendingDeeplink = null
    }

    /** Whether a deeplink waits to be run (read on the main thread, where it is set). */
    suspend fun hasPendingDeeplinkExecutions(): Boolean = withContext(Dispatchers.Main) { pendingDeeplink != null }

    suspend fun setCanStartDeeplinkExecution() {
        // The flag update and the pending deeplink both run on the main dispatcher.
        withContext(Dispatchers.Main) {
            canStartExecution.value = true
            executeLatestPendingNavigationActionInternal()
            // Each call adds another job that resets canStartExecution to false on the main
            // dispatcher.
            logoutManager.pendingJobs += {
                withContext(Dispatchers.Main) {
                    canStartExecution.value = false
                }
            }
        }
    }

}

/** The JSON as a T, or null when it is not valid JSON of that shape. */
private inline fun <reified T> Gson.fromJsonOrNull(json: String): T? = fromJsonOrNull(json, T::class.java)

private fun <T> Gson.fromJsonOrNull(json: String, type: Class<T>): T? = try {
    fromJson(json, type)
} catch (e: JsonParseException) {
    null
}
