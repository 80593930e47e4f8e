/*
 * Snapshot of agent entries; a no-argument instance holds an empty list.
 */
package unnamed

data class TypingState(
    val agents: List<StateEntry> = emptyList()
)
