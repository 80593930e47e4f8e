/*
 * Connects the indicator flow to an items collector bound to the given scope. It suspends until
 * the flow completes or the scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class InvestmentIndicatorStateCollector(
    private val scope: CoroutineScope,
    private val flow: Flow<IndicatorState>,
    private val part: InvestmentViewHolder,
    private val fragment: RobotInvestmentFragment
) {

    suspend fun collect() {
        flow.collect(InvestmentIndicatorItemsCollector(scope, part, fragment))
    }

}
