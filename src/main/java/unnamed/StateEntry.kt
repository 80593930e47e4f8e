package unnamed

/**
 * One agent typing: the agent's id, when the text last changed (ms), and the text so far.
 */
data class StateEntry(
    @JvmField val id: Long,
    @JvmField val timestamp: Long,
    @JvmField val text: String,
)
