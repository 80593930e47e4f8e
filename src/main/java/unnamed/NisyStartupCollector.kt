/*
 * Dispatches the session-start event through the service's connection.
 */
package unnamed

internal suspend fun NisyStartupCollector(
    service: NISYImpl
) {
    service.connection.dispatch(LifecycleEvent.ON_START_SESSION)
}
