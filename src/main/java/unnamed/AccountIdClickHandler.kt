/*
 * Emits the current account's id as an event, or null when the account state holds no value.
 */
package unnamed

import unnamed.AccountMainInfoOldViewModel as AccountInfoViewModel

class AccountIdClickHandler(private val viewModel: AccountInfoViewModel) {

    suspend fun handleIdClick() {
        viewModel.mutableEvents.emit(viewModel.appData.accountState.value?.id)
    }
}
