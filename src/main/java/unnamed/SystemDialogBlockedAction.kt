/*
 * Asks the verification screen's model to reload by emitting an event.
 */
package unnamed

class SystemDialogBlockedAction(private val screen: AccountVerificationViewModel) {
    suspend operator fun invoke() {
        screen.reloadEvents.emit(Unit)
    }
}
