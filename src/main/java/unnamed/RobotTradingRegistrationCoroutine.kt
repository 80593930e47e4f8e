/*
 * Suspends collecting the owner's action events into a RegistrationStateCollector.
 */
package unnamed

suspend fun startRegistrationListening(owner: RobotTrading) {
    owner.events.actionEventsFlow.collect(RegistrationStateCollector(owner))
}
