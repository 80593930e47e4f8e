/*
 * Intercepts each HTTP request so it runs under its own Job: a child of the request's execution
 * context that also completes, normally or with the same cause, when the client's Job does.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.Job

internal fun installHandler(client: HttpClient): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = {
    val callJob = Job(context.executionContext)

    val parentJob = client.coroutineContext[Job]!!

    val parentHandle = parentJob.invokeOnCompletion { cause ->
        if (cause != null) callJob.completeExceptionally(cause) else callJob.complete()
    }
    callJob.invokeOnCompletion { parentHandle.dispose() }

    try {
        // Later pipeline stages see callJob as the execution context.
        context.executionContext = callJob
        proceed()
    } catch (cause: Throwable) {
        callJob.completeExceptionally(cause)
        throw cause
    } finally {
        callJob.complete()
    }
}
