package unnamed

import com.telvevo.bot.core.backend.impl.modelsResponse.ErrorBetResponse
import kotlinx.coroutines.flow.FlowCollector

// Passes on only responses whose `message` is null or empty
class BetFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * Every value must be an ErrorBetResponse, or the cast throws; anything else is silently
     * dropped.
     */
    override suspend fun emit(value: T) {
        val error = value as ErrorBetResponse

        if (error.message.isNullOrEmpty()) {
            downstream.emit(value)
        }
    }
}
