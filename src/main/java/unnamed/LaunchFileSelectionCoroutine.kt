/*
 * Passes the selection request unchanged to sessionEvents.execute and suspends until it returns.
 */
package unnamed

suspend fun AccountVerificationViewModel.launchFileSelection(request: SelectionRequest<String>) {
    sessionEvents.execute(request)
}
