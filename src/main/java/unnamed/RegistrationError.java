/*
 * Immutable value that pairs an error type with an optional message and a block flag, and is
 * compared and hashed on all three fields. The shorter constructors default message to null and
 * shouldBlock to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationError {
   public final int errorType;
   public final String message;
   public final boolean shouldBlock;

   public RegistrationError(int errorType, String message, boolean shouldBlock) {
      Intrinsics.checkNotNullParameter(errorType, "errorType");
      this.errorType = errorType;
      this.message = message;
      this.shouldBlock = shouldBlock;
   }

   // Bit 2 of the mask selects the default message, bit 4 the default shouldBlock.
   public RegistrationError(int errorType, String message, boolean shouldBlock, int mask) {
      // Example: mask 6 gives a null message and shouldBlock false whatever was passed, while mask
      // 0 keeps both arguments.
      this(errorType, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? false : shouldBlock);
   }

   public RegistrationError(int errorType) {
      this(errorType, null, false);
   }

   public RegistrationError(int errorType, String message) {
      this(errorType, message, false);
   }

   @Override
   public final String toString() {
      // The error type is printed through ErrorTypeNames.nameOfOrNull instead of as a raw number.
      return (new StringBuilder()).append("RegError(errorType=").append(ErrorTypeNames.nameOfOrNull(this.errorType)).append(", message=").append(this.message).append(", shouldBlock=").append(this.shouldBlock).append(')').toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegistrationError)) {
         return false;
      } else {
         RegistrationError error = (RegistrationError)other;
         // Fields are compared in declaration order, and the message uses null-aware equality.
         if (this.errorType != error.errorType) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
         } else {
            return this.shouldBlock == error.shouldBlock;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the standard multiply-by-31 combination; a null message adds 0 and shouldBlock adds 1
      // or 0.
      int result = Integer.hashCode(this.errorType) * 31;
      String message = this.message;
      result = (result + (message == null ? 0 : message.hashCode())) * 31;
      int shouldBlock = this.shouldBlock ? 1 : 0;
      return result + (shouldBlock != 0 ? 1 : shouldBlock);
   }
}
