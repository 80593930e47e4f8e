package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each balance event tells the loader that a deposit went through.
 */
class DepositCollector(private val loader: AppDataLoader) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        loader.onDepositCompleted()
    }
}
