/*
 * Value key pairing a required strategy name with an optional currency code, with equality and
 * hashing over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StrategyInfoKey {
   public final String strategyName;
   public final String currencyCode;

   @Override
   public final String toString() {
      return "StrategyInfoKey(strategyName=" + this.strategyName + ", " + "currencyCode=" + this.currencyCode + ')';
   }

   @Override
   public final int hashCode() {
      int result = this.strategyName.hashCode();
      int scaled = result * 31;
      // Example: name "a" (hash 97) with a null currency gives 97 * 31 + 0 = 3007. A null currency
      // always adds 0.
      return (this.currencyCode == null ? 0 : this.currencyCode.hashCode()) + scaled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StrategyInfoKey)) {
         return false;
      } else {
         StrategyInfoKey key = (StrategyInfoKey)other;
         if (!Intrinsics.areEqual(this.strategyName, key.strategyName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currencyCode, key.currencyCode);
         }
      }
   }

   public StrategyInfoKey(String strategyName, String currencyCode) {
      // Only strategyName is checked; a null currencyCode is allowed, and hashCode and equals
      // handle it.
      Intrinsics.checkNotNullParameter(strategyName, "strategyName");
      this.strategyName = strategyName;
      this.currencyCode = currencyCode;
   }
}
