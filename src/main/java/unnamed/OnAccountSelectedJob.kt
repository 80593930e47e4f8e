/*
 * Selecting an account first stores account type REAL and sets the selection key to 0 on
 * Dispatchers.IO, then passes the account to accountSelection.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnAccountSelectedJob(
    private val viewModel: AccountSelectionViewModel,
    private val account: Account
) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.preferences.setAccountType(AccountType.REAL)
            viewModel.preferences.setValue(viewModel.preferences.keys.accountSelectionKey(), 0L)
        }
        // Runs only after withContext returns, so both preference writes are done before the
        // selection.
        viewModel.accountSelection.select(account)
    }
}
