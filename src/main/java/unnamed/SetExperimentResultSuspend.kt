/*
 * Notifies eventsFlow by emitting Unit, suspending while emit does.
 */
package unnamed

suspend fun ExperimentsProviderApi.setExperimentResult() {
    eventsFlow.emit(Unit)
}
