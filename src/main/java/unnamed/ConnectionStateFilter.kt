/*
 * Wraps a connection-state flow so that its collectors receive only FAILED and FAILED_ONCE values.
 * Each collect starts a fresh collection of the upstream flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import unnamed.ConnectionState4 as ConnectionState
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStateFilter(
    private val upstream: Flow<ConnectionState>
) : Flow<ConnectionState> {

    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        upstream.collect(collector = FilteringCollector(downstream = collector))
    }

    private class FilteringCollector(
        private val downstream: FlowCollector<ConnectionState>
    ) : FlowCollector<ConnectionState> {

        override suspend fun emit(value: ConnectionState) {
            // Any other state is dropped instead of being forwarded.
            if (value in arrayOf(ConnectionState.FAILED, ConnectionState.FAILED_ONCE)) {
                downstream.emit(value)
            }
        }
    }
}
