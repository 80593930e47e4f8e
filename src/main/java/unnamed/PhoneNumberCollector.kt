/*
 * Emits the phone number of each ConfigItem downstream, skipping null items and null numbers.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberCollector<T>(
    private val downstream: FlowCollector<String>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ConfigItem?)?.phoneNumber?.let {
            downstream.emit(it)
        }
    }
}
