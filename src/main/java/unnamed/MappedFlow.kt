/*
 * Maps each upstream AccountState to a NisyUserData with the id as text and the email, emitting
 * once per upstream value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<AccountState?>
) : Flow<Nisy.NisyUserData> {

    override suspend fun collect(collector: FlowCollector<Nisy.NisyUserData>) {
        // A null account still emits data, with both fields null.
        upstream.collect { account ->
            val data = Nisy.NisyUserData(
                account?.id?.toString(),
                account?.email // could be null, that's fine
            )
            collector.emit(data)
        }
    }
}
