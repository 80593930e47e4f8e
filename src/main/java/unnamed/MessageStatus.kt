package unnamed

/**
 * Where a message the client sent stands: still being sent, sent, delivered to the agent, or failed.
 */
sealed class MessageStatus {
    object Sending : MessageStatus()

    object Sent : MessageStatus()

    object Delivered : MessageStatus()

    object Error : MessageStatus()
}
