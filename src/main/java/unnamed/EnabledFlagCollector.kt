/*
 * Sets isLoading to the verified flag of each emitted AccountInfo, or to false when it is null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EnabledFlagCollector<T>(
    private val appDataRepository: AppDataRepository
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        appDataRepository.isLoading.value = when(val accountInfo = value as AccountInfo?) {
            null -> false
            else -> accountInfo.isVerified
        }
    }
}
