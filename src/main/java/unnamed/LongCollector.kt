/*
 * Collects the Long flow until it completes or its coroutine is cancelled, passing each value to a
 * TextSetter that writes it into the view.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LongCollector(
    private val flow: Flow<Long>,
    private val view: AccountMainInfoBinding
) {

    suspend fun collectInto(scope: CoroutineScope) {
        flow.collect(
            TextSetter(
                scope = scope,
                view = view
            )
        )
    }

}
