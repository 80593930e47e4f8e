/*
 * Wraps a flow of nullable AccountTypeName values into a flow of their non-null tokens.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TokenFlow(
    private val upstream: Flow<AccountTypeName?>
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            collector = TokenCollector(collector)
        )
    }
}
