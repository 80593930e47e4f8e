/*
 * Splits each successful OptionsFinishedResponse into one Success per option, each a fresh
 * response holding that single option; ErrorResponse2 passes through unchanged.
 */
package unnamed

import com.telvevo.bot.core.backend.impl.modelsResponse.OptionsFinishedResponse
import kotlinx.coroutines.flow.FlowCollector

class OptionsTransformCollector(
    private val downstream: FlowCollector<BetResult<OptionsFinishedResponse>>
) : FlowCollector<BetResult<OptionsFinishedResponse>> {

    override suspend fun emit(value: BetResult<OptionsFinishedResponse>) {
        when (value) {
            is Success -> {
                // A null message or options list emits nothing, and so does an empty list.
                val options = value.value.message?.options ?: return
                for (opt in options) {
                    // For example, three options give three emissions, in list order.
                    val newResponse = OptionsFinishedResponse()
                    newResponse.message = OptionsFinishedResponse.Message(listOf(opt))
                    downstream.emit(Success(newResponse))
                }
            }
            is ErrorResponse2 -> downstream.emit(value)
            else -> { /* other results are dropped */ }
        }
    }
}
