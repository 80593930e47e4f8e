/*
 * The block repeatOnLifecycle runs: it collects the amount flow until cancelled, sending each
 * value to an OptionsAmountUpdater.
 */
package unnamed

import unnamed.OptionsBinding as RobotOptionsBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class OptionsFlowInnerCollector(
    private val flow: Flow<CurrencyNumber>,
    private val binding: RobotOptionsBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(OptionsAmountUpdater(scope, binding))
    }
}
