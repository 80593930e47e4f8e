/*
 * onSubscription creates a SubscriptionHolder from the caller's coroutine context and releases it
 * in finally, so the release runs whatever the try body throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SubscribedCollector<T> : FlowCollector<T> {

    suspend fun onSubscription() {
        val subscription = SubscriptionHolder(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            subscription.release()
        }
    }

    override suspend fun emit(value: T): Unit = throw NullPointerException()
}
