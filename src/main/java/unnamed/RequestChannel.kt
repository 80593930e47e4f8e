/*
 * Describes a closable coroutine scope that turns request data into response data and exposes its
 * session, subscriptions and added call handlers. RequestHelpers.request performs one send as an
 * async child of the channel's scope, under a new call job parented to the request's execution
 * context, and suspends until the response is ready.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

interface RequestChannel : CoroutineScope, Closeable {
    fun getSession(): BaseService

    fun getSubscriptions(): Set<TypedMarker2<*>>

    fun addHandler(handler: HttpClientCall)

    suspend fun send(request: HttpRequestData): HttpResponseData2

    object RequestHelpers {
        @OptIn(InternalCoroutinesApi::class)
        suspend fun request(channel: RequestChannel, request: HttpRequestData): HttpResponseData2 {
            val parentJob = request.executionContext
            // Cancelling the request's execution context also cancels this job and so the send
            // below.
            val callJob = Job(parentJob)
            val callContext = channel.coroutineContext + callJob + callCoroutineElement
            // Links the call job to the caller's job and releases that link once the call job completes
            val context = coroutineContext[Job]
            if (context != null) {
                val handler = context.invokeOnCompletion(
                    onCancelling = true,
                    handler = JobCompletionHandler(callJob)
                )
                callJob.invokeOnCompletion(DisposeHandler(handler))
            }
            val deferred = channel.async(callContext + CallContextElement(callContext)) {
                channel.send(request)
            }
            // await rethrows any exception thrown by send.
            return deferred.await()
        }
    }
}
