/*
 * While the lifecycle is at least the given state, each Int from the flow is used as a string
 * resource id and shown as the trading options title, and collection restarts on each return to
 * that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

object RobotInvestmentCollector {
    suspend fun collect(
        lifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State,
        flow: Flow<Int>,
        tradingOptionsPart: TradingBotFragment
    ) {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            flow.collect {
                tradingOptionsPart.tradingOptions.binding().titleView().text =
                    tradingOptionsPart.getString(it)
            }
        }
    }
}
