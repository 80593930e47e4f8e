/*
 * A task that, once started, waits on the subscription state and then collects the verification
 * state derived from it, passing each distinct value to AccountVerificationCollector.
 */
package unnamed

import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import unnamed.AccountState2 as AccountState

class AccountVerificationUpdater(
    val appDataRepository: AppDataRepository,
    val reporter: Reporter
) : Task3 {

    suspend fun isAccountVerified(): Boolean {
        // Reads one value of defaultCurrencyFlow, and any state other than AccountState.Empty
        // counts as verified.
        return appDataRepository.defaultCurrencyFlow
            .first() != AccountState.Empty
    }

    override suspend fun start() {
        appDataRepository.subscriptionState
            .awaitFirst()

        VerificationStateFlow(FlowWrapper(appDataRepository.subscriptionState))
            .distinctUntilChanged()
            .collect(AccountVerificationCollector(this))
    }

    override fun stop() {
    }
}
