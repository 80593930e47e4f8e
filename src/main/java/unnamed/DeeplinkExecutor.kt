package unnamed

/**
 * Runs one kind of deeplink (DeeplinkManager): a one-action deeplink goes to the executor whose
 * [key] is its action's name; the promo-code and support-chat deeplinks have one executor each.
 */
interface DeeplinkExecutor<T> {
    /** The action name a one-action deeplink names this executor by. */
    val key: String

    suspend fun execute(data: T)
}

object DeeplinkKeys {
    /** The name an executor's key is matched by: the action names compare without case. */
    fun keyOf(key: String): String = key.lowercase()
}
