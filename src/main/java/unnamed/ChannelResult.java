/*
 * Wraps the outcome of a channel operation, where the stored object is either a real element or a
 * Failed marker; Closed is a Failed that may carry a cause. The static helpers take the raw stored
 * object, not a ChannelResult, so callers pass the unwrapped value. getOrNull maps any failure to
 * null, exceptionOrNull yields only a closed cause, and getOrThrow rethrows that cause or turns a
 * failure into IllegalStateException.
 */
package unnamed;

public final class ChannelResult<T> {
   public final Object value;
   /**
    * Shared marker for a failed result that has no close cause.
    */
   public static final Failed failed = new Failed();

   /**
    * A Closed with a cause rethrows that exact throwable, checked or not; a plain Failed, or a
    * Closed without a cause, raises IllegalStateException; any other object, null included, is
    * returned as is.
    */
   public static final Object getOrThrow(Object result) {
      if (result instanceof Failed) {
         if (result instanceof Closed) {
            Throwable cause = ((Closed) result).cause;
            if (cause != null) {
               throw rethrow(cause);
            }
         }

         throw new IllegalStateException(("Trying to call 'getOrThrow' on a failed channel result: " + result).toString());
      } else {
         return result;
      }
   }

   public ChannelResult(Object value) {
      this.value = value;
   }

   /**
    * Only a Closed yields a cause; a plain Failed, an ordinary value or null all give null.
    */
   public static final Throwable exceptionOrNull(Object result) {
      Closed closed;
      if (result instanceof Closed) {
         closed = (Closed) result;
      } else {
         closed = null;
      }

      Throwable cause;
      if (closed != null) {
         cause = closed.cause;
      } else {
         cause = null;
      }

      return cause;
   }

   /**
    * A null element and any failure both come back as null, so the result alone cannot tell them
    * apart.
    */
   public static final Object getOrNull(Object result) {
      Object value;
      if (result instanceof Failed) {
         value = null;
      } else {
         value = result;
      }

      return value;
   }

   @Override
   public final boolean equals(Object other) {
      Object value = this.value;
      // Equality and hash depend only on the wrapped value, so two results wrapping equal Closed
      // markers are equal.
      return other instanceof ChannelResult && Intrinsics.areEqual(value, ((ChannelResult) other).value);
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      return value == null ? 0 : value.hashCode();
   }

   @Override
   public final String toString() {
      Object value = this.value;
      // Only Closed is special-cased, so a plain Failed value prints as Value(Failed).
      return value instanceof Closed ? ((Closed) value).toString() : "Value(" + value + ")";
   }

   // Throws a checked throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      throw (E) thrown;
   }

   public static class Failed {
      @Override
      public String toString() {
         return "Failed";
      }
   }

   public static final class Closed extends ChannelResult.Failed {
      public final Throwable cause;

      public Closed(Throwable cause) {
         this.cause = cause;
      }

      @Override
      public final boolean equals(Object other) {
         return other instanceof Closed && Intrinsics.areEqual(this.cause, ((Closed) other).cause);
      }

      @Override
      public final int hashCode() {
         Throwable cause = this.cause;
         return cause != null ? cause.hashCode() : 0;
      }

      @Override
      public final String toString() {
         return "Closed(" + this.cause + ')';
      }
   }
}
