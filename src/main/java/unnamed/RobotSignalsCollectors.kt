@file:JvmName("RobotSignalsCollectors")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// How RobotSignalsFragment starts its collectors: each runs in the owner's scope while the owner
// is at least state.

/** The teaser of the signals shows while the robot can't trade by them. */
fun launchSignals(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, binding: RobotFragmentTradingSignalsBinding): Job =
    owner.lifecycleScope.launch { RobotSignalsFlowCollector(owner, state, flow, binding).collect() }

/** The card's switch shows whether the user switched the signals on. */
fun launchSignalsState(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<SignalsUiState>, binding: RobotFragmentTradingSignalsBinding): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect { binding.switchSignals.isChecked = it.isSignalsEnabled }
        }
    }
