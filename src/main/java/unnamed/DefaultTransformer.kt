/*
 * Converts a raw response body channel into the type the caller requested, inside the response
 * pipeline. The requested type in info selects a branch. That branch reads, discards or streams
 * the body, then calls proceedWith with a new container holding the converted value. If the body
 * is not a ByteReadChannel, or no branch matches the type, transform returns without proceeding.
 */
package unnamed

import kotlinx.coroutines.CancellationException

internal class DefaultTransformer {
    @InternalAPI
    public suspend fun transform(
        context: PipelineContext<HttpResponseContainer, HttpClientCall>,
        subject: HttpResponseContainer
    ) {
        val (info, responseBody) = subject
        val body = responseBody as? ByteReadChannel ?: return
        val response = context.context.response
        val responseHeaders = response.headers
        // A missing header becomes Long.MAX_VALUE, which means no read limit and no length check
        // in the ByteArray branch.
        val contentLength = responseHeaders["Content-Length"]?.toLong() ?: Long.MAX_VALUE

        when (info.type) {
            Input::class, ByteReadPacket::class -> {
                val packet = body.readRemaining()
                context.proceedWith(HttpResponseContainer(info, packet))
            }
            Unit::class -> {
                discardAllRemaining(body)
                context.proceedWith(HttpResponseContainer(info, Unit))
            }
            Int::class -> {
                // The whole body is read as text, so a non-numeric body makes toInt throw.
                val text = body.readRemaining().readText()
                context.proceedWith(HttpResponseContainer(info, text.toInt()))
            }
            ByteArray::class -> {
                val value = body.readRemaining(contentLength)
                if (contentLength < Long.MAX_VALUE) {
                    // A body shorter than the declared length, e.g. 90 bytes against
                    // Content-Length 100, fails with an IllegalStateException.
                    if (value.remaining != contentLength) {
                        error("Expected $contentLength, actual ${value.remaining}")
                    }
                }

                context.proceedWith(HttpResponseContainer(info, value.readBytes()))
            }
            ByteReadChannel::class -> {
                val callContext = response.coroutineContext
                val origin = callContext[Job]
                // As a child of the call's Job, this keeps that job from completing until the copy
                // finishes and invokeOnCompletion completes it.
                val channelJob = Job(origin)

                // On cancellation or failure the response is cancelled and the cause rethrown; the
                // finally block completes the response in every case.
                val output = context.writer(callContext, false) {
                    try {
                        body.copyTo(channel)
                    } catch (cause: CancellationException) {
                        response.cancel(cause)
                        throw cause
                    } catch (cause: Throwable) {
                        response.cancel(CancellationException("Receive failed", cause))
                        throw cause
                    } finally {
                        response.complete()
                    }
                }

                output.invokeOnCompletion {
                    channelJob.complete()
                }
                context.proceedWith(HttpResponseContainer(info, output.channel))
            }
            HttpStatusCode::class -> {
                discardAllRemaining(body)
                context.proceedWith(HttpResponseContainer(info, response.status))
            }
        }
    }
}
