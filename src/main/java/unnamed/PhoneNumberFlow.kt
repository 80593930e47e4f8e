/*
 * Wraps a flow of nullable ConfigItem values into a flow of their non-null phone numbers.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneNumberFlow(
    private val upstream: Flow<ConfigItem?>
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            collector = PhoneNumberCollector(collector)
        )
    }
}
