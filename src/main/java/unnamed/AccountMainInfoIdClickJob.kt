/*
 * Emits the current account id, or null if none, into viewModel events.
 */
package unnamed

class AccountMainInfoIdClickJob(private val viewModel: AccountMainInfoViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(viewModel.appData.accountState.value?.id)
    }
}
