/*
 * Adapts an untyped ResultListener to a ResultCallback by casting each result to ApiResult.Status
 * before passing it on.
 */
package unnamed;

public final class ResultCallbackAdapter implements ResultListener {
   public final ResultCallback callback;

   public ResultCallbackAdapter(ResultCallback callback) {
      this.callback = callback;
   }

   // A missing status is reported as status -3.
   @Override
   public final void onResult(Object result) {
      // A non-Status argument fails this cast with ClassCastException.
      ApiResult.Status status = (ApiResult.Status) result;
      ApiResult.Status nonNull = status == null ? new ApiResult.Status(-3) : status;
      this.callback.onResult(nonNull);
   }
}
