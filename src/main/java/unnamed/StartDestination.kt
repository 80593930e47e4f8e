package unnamed

/**
 * Where the app opens: the launch flow, or straight to the platform when a session exists.
 */
object StartDestination {
    enum class Type { LAUNCH, PLATFORM }
}
