/*
 * Passes the response on through the rest of the Ktor pipeline. If that fails, it unwraps any
 * cancellation wrapper and reports the exception with its request to the validator before throwing
 * it again.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.unwrapCancellationException
import io.ktor.util.pipeline.PipelineContext

suspend fun HttpCallValidator.handleResponse(
    responseContainer: PipelineContext<HttpResponseContainer, HttpClientCall>,
    subject: HttpResponseContainer
) {
        try {
            responseContainer.proceedWith(subject)
        } catch (cause: Throwable) {
            val exception = cause.unwrapCancellationException()
            val request = responseContainer.context.request
            processException(exception, request)
            // The exception is rethrown after processing, so the caller still gets the failure and
            // the validator only observes it.
            throw exception
        }
    }
