package unnamed

/**
 * Runs the call's response through the client's receive pipeline and stores the result, then
 * continues the pipeline with the call.
 */
private suspend fun HttpClientResponse(scope: PipelineContext<Any, *>, subject: Any, client: HttpClient) {
    // Any subject that is not an HttpClientCall fails here.
    val call = subject as? HttpClientCall ?: error("Error: HttpClientCall expected, but found $subject(${subject::class}).")
    val response = client.receivePipeline.execute(Unit, call.response)
    call.setResponse(response)
    scope.proceedWith(call)
}
