/*
 * Runs a block on the IO dispatcher, turning its value or any thrown error into a Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> requestMapper(block: suspend () -> T): Result<T> = try {
    Result.success(withContext(Dispatchers.IO) { block() })
} catch (e: Throwable) {
    Result.failure(e)
}
