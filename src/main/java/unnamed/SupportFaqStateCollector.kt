/*
 * Connects the FAQ request flow to an items collector bound to the given scope, suspending until
 * the flow ends or is cancelled.
 */
package unnamed

import unnamed.ViewModelFragment as SupportFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SupportFaqStateCollector(
    private val scope: CoroutineScope,
    private val flow: Flow<List<FaqItemRequest>>,
    private val fragment: SupportFragment
) {

    suspend fun collect() {
        flow.collect(SupportFaqItemsCollector(scope, fragment))
    }

}
