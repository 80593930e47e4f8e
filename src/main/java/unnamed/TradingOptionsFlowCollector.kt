/*
 * Collects a Boolean flow and refreshes the part's trading options on each emission. invoke
 * suspends for as long as the flow keeps emitting, so the caller's scope controls how long that
 * lasts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TradingOptionsFlowCollector(
    private val flow: Flow<Boolean>,
    private val part: RobotInvestmentPart
) {
    private class TradingOptionsCollector<T>(
        private val scope: CoroutineScope,
        private val part: RobotInvestmentPart
    ) : FlowCollector<Boolean> {
        /**
         * The emitted value is ignored, so true and false both trigger a refresh.
         */
        override suspend fun emit(value: Boolean) {
            part.tradingOptions.refresh()
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(TradingOptionsCollector<Boolean>(scope, part))
    }
}
