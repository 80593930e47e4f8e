/*
 * IOException whose message names the request's URL, taken from attributes.c(), and its configured
 * timeout; when the request has no timeout capability, the timeout reads unknown.
 */
package unnamed;

import java.io.IOException;

public final class RequestTimeoutException extends IOException {
   public RequestTimeoutException(HttpRequestState var1) {
      super(message(var1));
   }

   private static String message(HttpRequestState var1) {
      gi5.f(var1, "request");
      String var2 = var1.attributes.c();
      cc2.b var4 = cc2.d;
      cc2.a var6 = (cc2.a)var1.getCapabilityOrNull();
      Object var3;
      if (var6 != null) {
         var3 = var6.requestTimeoutMillis;
      } else {
         var3 = null;
      }

      // For a request with no capability, this gives "Request timeout has expired [url=<url>,
      // request_timeout=unknown ms]".
      return xx6.a(fw0.c("Request timeout has expired [url=", var2, ", request_timeout="), var3 == null ? "unknown" : var3, " ms]");
   }
}
