package unnamed

/**
 * What the host app tells the chat about its user; the agents see it beside the conversation.
 */
data class ClientInfo(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val description: String = "",
)
