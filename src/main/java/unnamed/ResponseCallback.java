/*
 * Bridges a callback-style call to a suspended coroutine. A response resumes the continuation with
 * that response as its value, and a failure resumes it with a failure result wrapping the
 * throwable.
 */
package unnamed;

public final class ResponseCallback implements Callback<Object> {
    public final CancellableContinuation continuation;

    public ResponseCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(Call<Object> call, RetrofitResponse<Object> response) {
        continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        continuation.resumeWith(ResultKt.createFailure(t));
    }
}
