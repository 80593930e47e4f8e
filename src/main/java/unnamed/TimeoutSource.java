/*
 * Source wrapper that runs each read and close of the delegate inside the async timeout's enter
 * and exit window. If exit reports that the timeout fired, an IO failure is replaced by the
 * timeout's exception, and a call that otherwise succeeded throws one too. Any other throwable
 * still exits the timeout before it propagates, and checked exceptions are rethrown without being
 * declared.
 */
package unnamed;

import java.io.IOException;

public final class TimeoutSource implements StreamSource {
   public final AsyncTimeout asyncTimeout;
   public final StreamSource delegate;

   @Override
   public long read(Buffer2 sink, long byteCount) {
      try {
         Intrinsics.checkNotNullParameter(sink, "sink");
         AsyncTimeout timeout = this.asyncTimeout;
         StreamSource source = this.delegate;
         // Enter starts the timer; each path below calls exit before leaving.
         timeout.enter();
         long bytesRead;
         try {
            try {
               if (false) {
                  throw (IOException) null;
               }
               bytesRead = source.read(sink, byteCount);
            } catch (IOException e) {
               // Exit returning true means the deadline passed, so the IO error becomes the cause
               // of the timeout exception.
               throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
         } catch (Throwable e) {
            timeout.exit();
            throw e;
         }
         // A read that finished after the deadline still fails, with no cause attached.
         if (timeout.exit()) {
            throw timeout.newTimeoutException(null);
         }
         return bytesRead;
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw is never reached; it only ends the method for
         // typing.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void close() {
      try {
         AsyncTimeout timeout = this.asyncTimeout;
         StreamSource source = this.delegate;
         timeout.enter();
         try {
            try {
               source.close();
            } catch (IOException e) {
               throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
         } catch (Throwable e) {
            timeout.exit();
            throw e;
         }
         // A close that completed after the deadline is still reported as a timeout.
         if (timeout.exit()) {
            throw timeout.newTimeoutException(null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      return StringBuilderFactory.create("AsyncTimeout.source(").append(this.delegate).append(')').toString();
   }

   public TimeoutSource(AsyncTimeout asyncTimeout, StreamSource delegate) {
      this.asyncTimeout = asyncTimeout;
      this.delegate = delegate;
   }

   @Override
   public Timeout timeout() {
      // Returns the shared timeout object, so callers set deadlines on the same instance that read
      // and close use.
      return this.asyncTimeout;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
