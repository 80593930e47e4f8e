package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AccountBalanceViewModel(
    val appDataRepository: AppDataRepository,
    val accountCallbacks: AccountCallbacks,
) : StateInViewModel() {

    /**
     * A null account state gives a null item. The currency is read on each account emission, so a
     * currency change alone emits nothing.
     */
    val balanceFlowMapper: Flow<BalanceItem?> = appDataRepository.accountState.map { state ->
        state?.let {
            BalanceItem(
                it.balance,
                appDataRepository.currencyCodeFlow.value
            )
        }
    }

    /**
     * No replay: collectors receive only items emitted after they subscribe. One event for a
     * withdraw of a user our server hasn't verified: the part offers the activation.
     */
    val balanceEvents = MutableSharedFlow<Unit>()
    val balanceState: SharedFlow<Unit> = balanceEvents.asSharedFlow()

    /**
     * The alert dialog's "activate" opens the account activation.
     */
    @Suppress("UNCHECKED_CAST")
    fun onAlertDialogActivateClick() {
        viewModelScope.launch(block = AccountBalanceActivateContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * Whether the withdraw result allows a withdrawal.
 */
fun isWithdrawAllowed(result: Boolean): Boolean = result
