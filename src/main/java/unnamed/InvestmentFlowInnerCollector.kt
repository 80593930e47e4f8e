/*
 * The block repeatOnLifecycle runs: it collects the flow until cancelled, feeding each value to an
 * image reloader.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class InvestmentFlowInnerCollector(
    private val flow: Flow<Int>,
    private val part: TradingBotFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(InvestmentImageReloader(scope, part))
    }
}
