/*
 * Holds a single boolean as an immutable value with value-based equality, hashing and a readable
 * toString.
 */
package unnamed;

public final class CommonIndicatorDirection {
   public final boolean result;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CommonIndicatorDirection(result=");
      builder.append(this.result);
      builder.append(')');
      return builder.toString();
   }

   public CommonIndicatorDirection(boolean result) {
      this.result = result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CommonIndicatorDirection)) {
            return false;
         } else {
            CommonIndicatorDirection direction = (CommonIndicatorDirection)other;
            return this.result == direction.result;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 1 when result is true and 0 when false, so two instances that compare equal
      // always share a hash.
      byte hash = 1;
      if (!this.result) {
         hash = 0;
      }

      return hash;
   }
}
