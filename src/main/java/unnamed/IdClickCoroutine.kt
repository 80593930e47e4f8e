/*
 * Emits the current account id through the view model's emitter, or null when there is no account
 * state.
 */
package unnamed

import unnamed.ProfileViewModel2 as ProfileViewModel

class IdClickCoroutine(
    private val viewModel: ProfileViewModel,
) {

    suspend fun run() {
        val accountId = viewModel.repository.accountState.value?.accountId
        viewModel.eventsEmitter.emit(accountId)
    }
}
