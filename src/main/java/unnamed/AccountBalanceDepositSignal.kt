/*
 * Emits one Unit on the repository's deposit signal so that its collectors can react.
 */
package unnamed

class AccountBalanceDepositSignal(private val viewModel: AccountBalanceViewModel) {

    suspend fun run() {
        viewModel.appDataRepository.depositSignal.emit(Unit)
    }
}
