/*
 * Runs block and returns its non-null result unchanged, typed as nullable.
 */
package unnamed

suspend inline fun <T : Any> tryOrNullWithErrorContinuation(block: suspend () -> T): T? {
    return block()
}
