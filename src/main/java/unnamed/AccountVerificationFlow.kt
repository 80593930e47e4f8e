/*
 * Maps each config item from the upstream flow to its verified flag, one Boolean per item in the
 * same order; nothing is read until a collector calls collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountVerificationFlow(private val upstream: Flow<ConfigItem>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AccountVerificationFlowCollector(collector))
    }

    private class AccountVerificationFlowCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<ConfigItem> {
        override suspend fun emit(value: ConfigItem) {
            collector.emit(value = value.verified)
        }
    }
}
