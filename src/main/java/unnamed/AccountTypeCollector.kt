/*
 * Casts each emitted value to AccountTypeName and stores it in accountTypeState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AccountTypeCollector <T>(
    private val appDataRepository: AppDataRepository
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        appDataRepository.accountTypeState.value = value as AccountTypeName
    }
}
