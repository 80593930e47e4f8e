/*
 * Runs the pipeline on the request, has the owner validate the response's call, then returns the
 * same response unchanged.
 */
package unnamed

internal class HttpCallValidatorInstallContinuation(private val owner: HttpCallValidatorCompanion) {
    suspend operator fun invoke(pipeline: PipelineStage, request: HttpRequestState): HttpResponseData {
        val response = pipeline.execute(request) as HttpResponseData
        val call = response.call()
        owner.validateResponse(call)
        return response
    }
}
