package unnamed;

import retrofit2.Response;

/**
 * The ApiResponse of a call that got an answer (its code, body and headers) or that failed.
 */
public final class ApiResponseFactory implements ApiResponse.ResponseFactory {
    @Override
    public <T> ApiResponse<T> createError(Throwable error) {
        return new ApiResponse<>(0, null, null, error);
    }

    @Override
    public <T> ApiResponse<T> createSuccess(Response<T> response) {
        return new ApiResponse<>(response.code(), response.body(), response.headers().toMultimap(), null);
    }
}
