package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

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
     * No replay: collectors receive only items emitted after they subscribe.
     */
    private val balanceEvents = MutableSharedFlow<BalanceItem?>()
    val balanceState: SharedFlow<BalanceItem?> = balanceEvents.asSharedFlow()
}
