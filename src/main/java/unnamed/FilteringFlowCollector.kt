package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards to the downstream collector only the values that are false.
class FilteringFlowCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    // Values that are true are dropped
    override suspend fun emit(value: T) {
        // Any value that is not a Boolean throws ClassCastException here.
        if (value as Boolean) return
        downstream.emit(value)
    }
}
