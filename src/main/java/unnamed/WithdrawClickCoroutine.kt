/*
 * Chooses what a withdraw click does from the repository's loading flag and withdraw result: it
 * emits a withdraw event, opens the withdrawal, or emits a balance event.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class WithdrawClickCoroutine(

    private val viewModel: AccountBalanceViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.appDataRepository.isLoading.value) {
            val withdrawResult = viewModel.appDataRepository.withdrawResult.value
            if (withdrawResult != null && isWithdrawAllowed(withdrawResult)) {
                // Launched in the view model's scope, so invoke returns without waiting for the
                // emit.
                viewModel.viewModelScope.launch {
                    WithdrawEventCoroutine(viewModel).invoke()
                }
            } else {
                viewModel.accountCallbacks.openWithdrawal()
            }
        } else {
            // When isLoading is false, only the balance event is emitted.
            viewModel.balanceEvents.emit(Unit)
        }

    }


    private class WithdrawEventCoroutine(

        private val viewModel: AccountBalanceViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.appDataRepository.withdrawEvents.emit(Unit)
        }
    }

}
