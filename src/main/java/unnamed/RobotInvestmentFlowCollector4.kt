/*
 * Each time the lifecycle owner reaches the given state, this collects the trading-options flow
 * through TradingOptionsFlowCollector. Collection is cancelled when the lifecycle falls below that
 * state and restarts when it returns. invoke suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class RobotInvestmentFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val tradingOptionsFlow: Flow<Boolean>,
    private val part: RobotInvestmentPart
) {
    suspend fun invoke() =
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            TradingOptionsFlowCollector(
                flow = tradingOptionsFlow,
                part = part
            )(this)
        }
}
