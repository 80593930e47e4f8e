@file:JvmName("RobotStrategiesCollectors")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The strategies part (Wrapper) shows the selected strategy on its card. */
fun launchCurrentStrategy(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<TradingStrategyUi>, binding: RobotTradingStrategiesV2Binding): Job =
    owner.lifecycleScope.launch { RobotStrategiesRepeatCoroutine(owner, state, flow, binding) }
