/*
 * When the requested type is InputStream and the body is a ByteReadChannel, replaces the pipeline
 * subject with an InputStream over that channel. The adapter is built with the response's Job, and
 * closing the stream closes the adapter and then completes the response.
 */
package unnamed

import java.io.InputStream

suspend fun PlatformDefaultTransformers(
    pipeline: ContextualHandler<PipelineSubject, HttpResponseData>,
    pipelineSubject: PipelineSubject
) {
    val (info, body) = pipelineSubject
    // Bodies of any other type leave the subject untouched.
    if (body !is ByteReadChannel) {
        return
    }

    if (info.type == InputStream::class) {
        // If adapt returns null, the subject is not replaced.
        body.prepareCallAdapter(pipeline.context).adapt(pipeline.context)?.let { adapted ->
            pipeline.transformSubject(PipelineSubject(info, adapted))
        }
    }
}

fun ByteReadChannel.prepareCallAdapter(context: HttpResponseData): InputStreamAdapter {
    val jobScope = context.coroutineContext[Job2.Key]
    return InputStreamAdapter(jobScope, this)
}

fun InputStreamAdapter.adapt(context: HttpResponseData): InputStream {
    return object : InputStream() {
        override fun close() {
            super.close()
            this@adapt.close()
            // Completion happens only on close, so a caller that never closes the stream leaves
            // the response incomplete.
            context.response.complete()
        }

        override fun read(): Int = this@adapt.read()

        override fun read(b: ByteArray, off: Int, len: Int): Int = this@adapt.read(b, off, len)

        override fun available(): Int = this@adapt.available()
    }
}
