/*
 * Exposes an AuthState flow as a Boolean flow: each upstream value reaches the downstream
 * collector as true when it equals AuthState.LOGIN and false otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedLoginFlow(
    private val upstream: Flow<AuthState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(MappedFlowCollector(collector))
    }

    class MappedFlowCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<AuthState> {

        override suspend fun emit(value: AuthState) {
            val mapped = value == AuthState.LOGIN
            collector.emit(mapped)
        }
    }

}
