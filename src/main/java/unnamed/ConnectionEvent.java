/*
 * Defines records for connection events, with one final nested subclass per kind. Each carries a
 * caller-supplied id, a creation timestamp read from System.currentTimeMillis(), and fields for
 * its kind. Each subclass formats itself as Kind(id=…, ts=…, …) and compares and hashes on all its
 * fields, the timestamp included. As a result, two events built from the same arguments in
 * different milliseconds are unequal. Hashes fold each long to an int by xoring its upper and
 * lower halves, then combine the fields with the multiply-by-31 scheme.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every subclass is final and nested here, and the base class holds no state of its own.
 */
public abstract class ConnectionEvent {

   public static final class Connected extends ConnectionEvent {
      /**
       * Caller-supplied; every subclass has this field and compares it first in equals.
       */
      public final long id;
      /**
       * Read from the clock in the constructor rather than passed in, so two events equal each
       * other only if both were created in the same millisecond.
       */
      public final long timestamp;

      public Connected(long id) {
         this.id = id;
         this.timestamp = System.currentTimeMillis();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Connected(id=");
         builder.append(this.id);
         builder.append(", ts=");
         builder.append(this.timestamp);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Connected)) {
            return false;
         }
         Connected event = (Connected)other;
         if (this.id != event.id) {
            return false;
         }
         return this.timestamp == event.timestamp;
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         long timestamp = this.timestamp;
         // Example: with id 1 and timestamp 0x100000005, the id part is 1, giving 31, and the
         // timestamp part is (1 ^ 0x100000005) cast to int, which is 4, for a hash of 35.
         return (int)(id ^ id >>> 32) * 31 + (int)(timestamp >>> 32 ^ timestamp);
      }
   }

   /**
    * Same fields and rules as Connected. Because equals checks the exact class, a Connecting never
    * equals a Connected with the same id and timestamp.
    */
   public static final class Connecting extends ConnectionEvent {
      public final long id;
      public final long timestamp;

      public Connecting(long id) {
         this.id = id;
         this.timestamp = System.currentTimeMillis();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Connecting(id=");
         builder.append(this.id);
         builder.append(", ts=");
         builder.append(this.timestamp);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Connecting)) {
            return false;
         }
         Connecting event = (Connecting)other;
         if (this.id != event.id) {
            return false;
         }
         return this.timestamp == event.timestamp;
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         long timestamp = this.timestamp;
         return (int)(id ^ id >>> 32) * 31 + (int)(timestamp >>> 32 ^ timestamp);
      }
   }

   /**
    * Adds a numeric code and a reason string to the id and timestamp; all four fields take part in
    * equals and hashCode.
    */
   public static final class Disconnected extends ConnectionEvent {
      public final int code;
      public final long id;
      public final String reason;
      public final long timestamp;

      /**
       * Arguments arrive in the order id, code, reason; the timestamp still comes from the clock
       * here.
       */
      public Disconnected(long id, int code, String reason) {
         this.id = id;
         this.code = code;
         this.reason = reason;
         this.timestamp = System.currentTimeMillis();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Disconnected(id=");
         builder.append(this.id);
         builder.append(", ts=");
         builder.append(this.timestamp);
         builder.append(", code=");
         builder.append(this.code);
         builder.append(", reason=");
         builder.append(this.reason);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Disconnected)) {
            return false;
         }
         Disconnected event = (Disconnected)other;
         if (this.id != event.id) {
            return false;
         }
         if (this.timestamp != event.timestamp) {
            return false;
         }
         if (this.code != event.code) {
            return false;
         }
         // Intrinsics.areEqual treats two null reasons as equal and otherwise defers to
         // String.equals.
         if (!Intrinsics.areEqual(this.reason, event.reason)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         long timestamp = this.timestamp;
         // Example: with id 1, timestamp 0, code 2 and reason "a", the steps give (1*31+0)*31+2 =
         // 963, then 963*31 = 29853, plus 97 for a total of 29950.
         int result = (((int)(id ^ id >>> 32) * 31 + (int)(timestamp >>> 32 ^ timestamp)) * 31 + this.code) * 31;
         return this.reason.hashCode() + result;
      }
   }

   /**
    * Ties a Throwable to the id so that a failure can be reported as an event alongside the
    * others.
    */
   public static final class Error extends ConnectionEvent {
      public final Throwable cause;
      public final long id;
      public final long timestamp;

      public Error(long id, Throwable cause) {
         this.id = id;
         this.cause = cause;
         this.timestamp = System.currentTimeMillis();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Error(id=");
         builder.append(this.id);
         builder.append(", ts=");
         builder.append(this.timestamp);
         builder.append(", cause=");
         builder.append(this.cause);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Error)) {
            return false;
         }
         Error event = (Error)other;
         if (this.id != event.id) {
            return false;
         }
         if (this.timestamp != event.timestamp) {
            return false;
         }
         // Throwable inherits Object.equals, so unless the cause's class overrides it, two Errors
         // match only when they hold the very same Throwable instance.
         if (!Intrinsics.areEqual(this.cause, event.cause)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         long timestamp = this.timestamp;
         // Folds id and timestamp as the other events do, multiplies the result by 31, and adds
         // cause.hashCode() last, following the field order used in equals.
         return this.cause.hashCode() + ((int)(id ^ id >>> 32) * 31 + (int)(timestamp >>> 32 ^ timestamp)) * 31;
      }
   }

   /**
    * Has a message field like Pong, Received and Sent, but its constructor takes only the id.
    */
   public static final class Ping extends ConnectionEvent {
      public final long id;
      public final String message;
      public final long timestamp;

      public Ping(long id) {
         this.id = id;
         this.timestamp = System.currentTimeMillis();
         // Every Ping gets the same one-space message, so two Pings can differ only by id and
         // timestamp.
         this.message = " ";
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Ping(id=");
         builder.append(this.id);
         builder.append(", ts=");
         builder.append(this.timestamp);
         builder.append(", message=");
         builder.append(this.message);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Ping)) {
            return false;
         }
         Ping event = (Ping)other;
         if (this.id != event.id) {
            return false;
         }
         if (this.timestamp != event.timestamp) {
            return false;
         }
         if (!Intrinsics.areEqual(this.message, event.message)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         long timestamp = this.timestamp;
         return this.message.hashCode() + ((int)(id ^ id >>> 32) * 31 + (int)(timestamp >>> 32 ^ timestamp)) * 31;
      }
   }

   public static final class Pong extends ConnectionEvent {
      public final long id;
      public final String message;
      public final long timestamp;

      public Pong(long id, String message) {
         // Rejects a null message with an exception before any field is set, so message.hashCode()
         // in hashCode always has a value to work on.
         Intrinsics.checkNotNullParameter(message, "message");
         this.id = id;
         this.message = message;
         this.timestamp = System.currentTimeMillis();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Pong(id=");
         builder.append(this.id);
         builder.append(", ts=");
         builder.append(this.timestamp);
         builder.append(", message=");
         builder.append(this.message);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Pong)) {
            return false;
         }
         Pong event = (Pong)other;
         if (this.id != event.id) {
            return false;
         }
         if (this.timestamp != event.timestamp) {
            return false;
         }
         if (!Intrinsics.areEqual(this.message, event.message)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         long timestamp = this.timestamp;
         // Example: with id 2, timestamp 3 and message "a", the steps give (2*31+3)*31 = 2015,
         // plus 97 for a total of 2112.
         return this.message.hashCode() + ((int)(id ^ id >>> 32) * 31 + (int)(timestamp >>> 32 ^ timestamp)) * 31;
      }
   }

   /**
    * Same layout and rules as Pong. The exact-class check in equals and the name in toString keep
    * the two kinds apart.
    */
   public static final class Received extends ConnectionEvent {
      public final long id;
      public final String message;
      public final long timestamp;

      public Received(long id, String message) {
         // Applies the same null check on message as Pong.
         Intrinsics.checkNotNullParameter(message, "message");
         this.id = id;
         this.message = message;
         this.timestamp = System.currentTimeMillis();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Received(id=");
         builder.append(this.id);
         builder.append(", ts=");
         builder.append(this.timestamp);
         builder.append(", message=");
         builder.append(this.message);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Received)) {
            return false;
         }
         Received event = (Received)other;
         if (this.id != event.id) {
            return false;
         }
         if (this.timestamp != event.timestamp) {
            return false;
         }
         if (!Intrinsics.areEqual(this.message, event.message)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         long timestamp = this.timestamp;
         return this.message.hashCode() + ((int)(id ^ id >>> 32) * 31 + (int)(timestamp >>> 32 ^ timestamp)) * 31;
      }
   }

   /**
    * Same layout and rules as Pong and Received, differing only by class.
    */
   public static final class Sent extends ConnectionEvent {
      public final long id;
      public final String message;
      public final long timestamp;

      public Sent(long id, String message) {
         // Applies the same null check on message as Pong.
         Intrinsics.checkNotNullParameter(message, "message");
         this.id = id;
         this.message = message;
         this.timestamp = System.currentTimeMillis();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Sent(id=");
         builder.append(this.id);
         builder.append(", ts=");
         builder.append(this.timestamp);
         builder.append(", message=");
         builder.append(this.message);
         builder.append(')');
         return builder.toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Sent)) {
            return false;
         }
         Sent event = (Sent)other;
         if (this.id != event.id) {
            return false;
         }
         if (this.timestamp != event.timestamp) {
            return false;
         }
         if (!Intrinsics.areEqual(this.message, event.message)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         long id = this.id;
         long timestamp = this.timestamp;
         return this.message.hashCode() + ((int)(id ^ id >>> 32) * 31 + (int)(timestamp >>> 32 ^ timestamp)) * 31;
      }
   }
}
