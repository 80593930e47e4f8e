/*
 * Runs block and wraps its result: any status other than "success" becomes ErrorResponse2,
 * otherwise Success.
 */
package unnamed

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import com.common.bot.core.backend.api.modelsResponse.CommonError

suspend inline fun <T : HttpResponse<*>> httpWithErrorContinuation(block: suspend () -> T): BetResult<T> {
    val response = block()
    return if (response.status != "success") {
        // A null code falls back to a fixed default, and a null message becomes the text "null".
        val error = CommonError.resolveError(
            response.code ?: 123,
            response.message.toString()
        )
        ErrorResponse2(error)
    } else {
        Success(response)
    }
}
