package unnamed

import unnamed.RobotFragmentTradingSignalsBinding as RobotSignalsHolder

import kotlinx.coroutines.flow.Flow

/**
 * Inner collector that delegates each boolean item
 * to the Group visibility updater.
 */
class RobotSignalsInnerCollector(
    private val flow: Flow<Boolean>,
    private val holder: RobotSignalsHolder
) {
    suspend fun collect() {
        // Each emitted value is applied in order to the same group.
        flow.collect(NotActivateGroupCollector(holder))
    }
}
