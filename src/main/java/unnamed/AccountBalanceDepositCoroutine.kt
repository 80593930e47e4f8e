/*
 * Routes a deposit request by state: an unauthorized user is sent to authorization, a restricted
 * current account raises the deposit signal, and any other case, including no current account,
 * opens deposit.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AccountBalanceDepositCoroutine(private val viewModel: AccountBalanceViewModel) {

    suspend fun run() {
        if (viewModel.appDataRepository.isAuthorized.value) {
            if (viewModel.appDataRepository.currentAccount.value?.isRestricted() == true) {
                // Launched in viewModelScope rather than awaited, so run returns without waiting
                // for the signal to be emitted.
                viewModel.viewModelScope.launch {
                    AccountBalanceDepositSignal(viewModel).run()
                }
            } else {
                viewModel.accountCallbacks.openDeposit()
            }
        } else {
            viewModel.accountCallbacks.openAuthorization()
        }
    }
}
