/*
 * Runs the rest of the request pipeline, then either returns the resulting call as is or hands it
 * to HttpRedirectConfig.handleRedirect along with the downgrade setting and the client.
 */
package unnamed

internal class RedirectPluginInterceptor(
    private val config: HttpRedirectConfig,
    private val client: NetworkClient
) {
    suspend fun intercept(
        pipeline: PipelineStage, context: HttpRequestState
    ): Any {
        val response = pipeline.proceed(context) as ClientCall
        // Calls whose request method is not eligible are returned without redirect handling.
        if (config.followRedirects && !ProtectedHeaders.contains(response.request().method())) {
            return response
        }

        return HttpRedirectConfig.handleRedirect(
            pipeline,
            context,
            response,
            config.allowHttpsDowngrade,
            client
        )
    }
}
