/*
 * Runs a request through the holder's current executor, returning its result.
 */
package unnamed

suspend fun MutableHolder<ChainExecutor>.executeChain(
    request: ImageSpec
): Any? {
    return value.execute(request)
}
