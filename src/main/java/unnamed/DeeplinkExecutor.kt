package unnamed

/**
 * Runs one kind of deeplink (DeeplinkManager): a one-action deeplink goes to the executor whose
 * [key] names its action (DeeplinkKeys); the promo-code and support-chat deeplinks have one
 * executor each.
 */
interface DeeplinkExecutor<T> {
    /** The code of the action this executor runs (its priority in the executors). */
    val key: Int

    suspend fun execute(data: T)
}

/**
 * The deeplinks' action names by their codes, named by what each code's executor does: 2 opens
 * the platform, 7 the robot with its instruction sheet, 9 the deposit and 11 the support chat.
 */
object DeeplinkKeys {
    fun keyOf(code: Int): String = when (code) {
        2 -> "open_platform"
        7 -> "open_robot_instruction"
        9 -> "open_deposit"
        11 -> "open_support_chat"
        else -> throw IllegalArgumentException("no deeplink action $code")
    }
}
