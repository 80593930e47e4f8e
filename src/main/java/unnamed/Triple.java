/*
 * Immutable, serializable holder for three values of any types, with null-tolerant value equality
 * and hashing.
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
   public final A first;
   public final B second;
   public final C third;

   public Triple(A first, B second, C third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final String toString() {
      // Prints the three values in order, for example (1, a, null).
      return new StringBuilder().append('(').append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(')').toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof Triple)) {
         return false;
      } else {
         Triple otherTriple = (Triple)other;
         // Components are compared in order with null-aware equality, and the first mismatch
         // returns false.
         if (Intrinsics.areEqual(this.first, otherTriple.first)) {
            if (Intrinsics.areEqual(this.second, otherTriple.second)) {
               if (Intrinsics.areEqual(this.third, otherTriple.third)) {
                  return equal;
               }
            }

            return false;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      A first = this.first;
      // Null components hash as 0. For example, first null, second hashing to 2 and third to 3
      // give (0*31+2)*31+3 = 65.
      int hash = (first == null ? 0 : first.hashCode()) * 31;
      B second = this.second;
      hash = (hash + (second == null ? 0 : second.hashCode())) * 31;
      C third = this.third;
      return hash + (third != null ? third.hashCode() : 0);
   }
}
