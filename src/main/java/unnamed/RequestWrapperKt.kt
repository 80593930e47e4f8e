package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun <T> Flow<ApiResult<T>>.catching(): Flow<ApiResult<T>> = catch { e ->
    val errorMassage = e::class.simpleName + " encountered when executing request."
    // The formatted message is built but its result is not used.
    """
            $errorMassage
            Stacktrace:
            ${e.stackTraceToString()}
        """.trimIndent()
    // Upstream exceptions become an ErrorState value, e.g. "IOException encountered when executing
    // request."
    emit(ErrorState(CommonError.OtherError(errorMassage)))
}
