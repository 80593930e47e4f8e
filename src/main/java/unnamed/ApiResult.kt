package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError

/**
 * Result of a backend call: the answer's value, or the error the call ended with.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(@JvmField val value: T) : ApiResult<T>() {
        val data: T
            get() = value
    }

    data class ErrorState(val error: CommonError) : ApiResult<Nothing>() {
        val commonError: CommonError
            get() = error
    }
}

/**
 * The value of a Success, or null for an error.
 */
fun <T> ApiResult<T>.unwrapValue(): T? = (this as? ApiResult.Success<T>)?.value

// Other names the callers give the same result types.
typealias BetResult<T> = ApiResult<T>
typealias ApiSuccess<T> = ApiResult.Success<T>
typealias SuccessState<T> = ApiResult.Success<T>
typealias Success<T> = ApiResult.Success<T>
typealias ResultOk<T> = ApiResult.Success<T>
typealias ErrorState = ApiResult.ErrorState
typealias ErrorResponse2 = ApiResult.ErrorState
typealias ApiFailure = ApiResult.ErrorState
