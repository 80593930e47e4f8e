package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FtdFilterFlow<T>(
    private val upstream: FlowCollector<T>,
    private val ftdSettings: RobotTrading
): FlowCollector<T> {

    // Passes values on only while the flag is set
    override suspend fun emit(value: T) {
        // Values emitted while the flag is false are dropped, not buffered.
        if (ftdSettings.currentBalanceFlow.value) {
            upstream.emit(value)
        }
    }
}
