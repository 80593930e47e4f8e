/*
 * Suspends until the default currency flow emits a value other than AccountState2.Empty, and
 * returns that value.
 */
package unnamed

import kotlinx.coroutines.flow.first

class TryAwaitOurUserAction(private val updater: AccountVerificationUpdater) {
    suspend operator fun invoke(): AccountState2 {
        updater.appDataRepository.defaultCurrencyFlow.first{ it != AccountState2.Empty }.let {
            return it
        }
    }
}
