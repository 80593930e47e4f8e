package unnamed

import io.ktor.client.HttpClient
import unnamed.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.HttpResponseReceiveFail
import io.ktor.client.utils.HttpResponseReceiveFailed
import io.ktor.util.pipeline.PipelineContext

class HttpClientInterceptor(
    private val client: HttpClient
) {

    suspend operator fun invoke(
        context: PipelineContext<HttpResponseContainer, HttpClientCall>,
        subject: HttpResponseContainer
    ) {
        try {
            context.proceed()
        } catch (cause: Throwable) {
            // Notify the client's event listeners before rethrowing the failure
            client.monitor.raise(HttpResponseReceiveFailed, HttpResponseReceiveFail(context.context.response, cause))
            // The same cause is rethrown, including cancellation, so the pipeline still fails
            // after the receive-failed event is raised.
            throw cause
        }
    }
}
