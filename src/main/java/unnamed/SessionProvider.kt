package unnamed

/**
 * The support chat's user info of this session: the builder its entries write into, the clock,
 * the entries and the stored settings.
 */
class SessionProvider(
    val builder: ChatInfoBuilder,
    val clock: ClockSource,
    val entries: Set<Any>,
    val preferences: RobotPreferencesManager
)
