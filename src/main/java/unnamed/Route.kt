/*
 * Routes whose toString and hashCode both come from the simple class name.
 */
package unnamed

sealed class Route {
    object SettingsRoute: Route()
    object HomeRoute: Route()

    final override fun hashCode() = toString().hashCode()

    final override fun toString() = this::class.simpleName!!
}
