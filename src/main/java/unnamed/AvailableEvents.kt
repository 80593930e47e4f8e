package unnamed

/**
 * The set of events the app may report, as the config carries it. The config mapper builds it
 * with its defaults, so reporting stays off until something enables it.
 */
data class AvailableEvents(
    @JvmField val isEnabled: Boolean = false
)
