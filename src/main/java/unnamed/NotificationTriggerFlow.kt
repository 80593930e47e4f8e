package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection ends when the source completes, and a non-Boolean value throws ClassCastException.
 */
class NotificationTriggerFlow(private val source: Flow<Any?>) : Flow<Void> {
    override suspend fun collect(collector: FlowCollector<Void>) {
        source.collect(NotificationFilterCollector(collector))
    }

    private class NotificationFilterCollector(private val collector: FlowCollector<Void>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Each value must be a Boolean; nothing is passed on downstream.
            value as Boolean
        }
    }
}
