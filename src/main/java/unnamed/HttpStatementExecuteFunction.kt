package unnamed

internal class HttpStatementExecuteFunction {

    /**
     * Saves the call of the given [statement] and returns the response of the saved call.
     */
    public suspend operator fun invoke(statement: HttpResponse3): HttpResponseData {
        // The response comes from the saved call rather than from the statement.
        val call = statement.request.save()
        return call.response
    }
}
