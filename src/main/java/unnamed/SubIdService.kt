package unnamed

/**
 * Hands the sub id source to the graph's users.
 */
class SubIdService(val subIdProvider: SubIdProvider)
