/*
 * Immutable holder for one HTTP response: its status, request time, headers, protocol version,
 * body and call coroutine context, plus a completion value created fresh for each instance.
 */
package unnamed;

public final class HttpResponseData2 {
   public final HttpStatusCode statusCode;
   public final GMTDate requestTime;
   public final Registry headers;
   public final Protocol version;
   public final Object body;
   public final CoroutineContext callContext;
   public final GMTDate completion;

   public HttpResponseData2(HttpStatusCode statusCode, GMTDate requestTime, Registry headers, Protocol version, Object body, CoroutineContext callContext) {
      // Only four arguments are null-checked; statusCode and headers are stored even when null.
      Intrinsics.checkNotNullParameter(requestTime, "requestTime");
      Intrinsics.checkNotNullParameter(version, "version");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(callContext, "callContext");
      this.statusCode = statusCode;
      this.requestTime = requestTime;
      this.headers = headers;
      this.version = version;
      this.body = body;
      this.callContext = callContext;
      this.completion = CompletableDeferredKt.create(null);
   }

   @Override
   public final String toString() {
      // Only the status code is printed, giving text like
      // "HttpResponseData=(statusCode=<status>)"; headers and body are left out.
      return new StringBuilder().append("HttpResponseData=").append('(').append("statusCode=").append(this.statusCode).append(')').toString();
   }
}
