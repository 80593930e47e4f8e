/*
 * Casts each emitted value to ScreenState and writes it into the repository's screenState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScreenStateCollector<T>(
    private val appDataRepository: AppDataRepository
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val screenState = value as ScreenState
        appDataRepository.screenState.value = screenState
        screenState.toString()
    }
}
