package unnamed

/**
 * Reads the whole response body into memory and returns a call that holds it.
 */
suspend fun HttpCall.save(): HttpCall {
    // Consumes the remaining content, so later reads must go through the returned call.
    val body = response.content.readRemaining().readBytes()

    return SavedCall(client, request, response, body)
}
