/*
 * Holds one HTTP call's outcome as a status code, body, headers and error, all fixed at
 * construction. ResponseFactory is the contract for building one either from a thrown error or
 * from a Retrofit Response.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public final class ApiResponse<T> {
	public final int statusCode;
	public final T body;
	public final Map<String, List<String>> headers;
	public final Throwable error;

	public ApiResponse(int statusCode, T body, 
					   Map<String, ? extends List<String>> headers, 
					   Throwable error) {

		this.statusCode = statusCode;
		this.body = body;

		// The cast only narrows the wildcard type for the field, so the same map object is stored.
		@SuppressWarnings("unchecked")
		Map<String, List<String>> headersList = (Map<String, List<String>>) headers;

		this.headers = headersList;
		this.error = error;
	}

	/**
	 * True only for codes 200 through 299; for example, 304 or 404 give false.
	 */
	public final boolean isSuccessful() {
		int statusCode = this.statusCode;
		return statusCode >= 200 && statusCode < 300;
	}

	public interface ResponseFactory {
		<T> ApiResponse<T> createError(Throwable error);

		<T> ApiResponse<T> createSuccess(Response<T> response);
	}
}
