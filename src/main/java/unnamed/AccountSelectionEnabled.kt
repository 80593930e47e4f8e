package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Whether the robot screen lets the user switch between the demo and the real account: the screen
 * turns it off while its parts are being added ([enabled]), and a start of the robot turns it off
 * until the robot's run is over ([isProcessing]).
 */
class AccountSelectionEnabled {
    val enabled = MutableStateFlow(true)
    val isProcessing = MutableStateFlow(false)

    /** True while the screen allows it and no start is being processed. */
    val isEnabled: Flow<Boolean> = combine(enabled, isProcessing) { enabled, processing -> enabled && !processing }
}
