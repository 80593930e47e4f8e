/*
 * On every emission sets loadingState to true, whatever the emitted value is.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LoadingFlagCollector<T>(
    private val appDataRepository: AppDataRepository
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        appDataRepository.loadingState.value = true
    }
}
