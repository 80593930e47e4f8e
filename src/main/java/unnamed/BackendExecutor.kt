/*
 * Runs a suspending block and returns its nullable result unchanged.
 */
package unnamed

class BackendExecutor {
    suspend fun <R> execute(block: suspend () -> R?): R? {
        val result = block()
        return result
    }
}
