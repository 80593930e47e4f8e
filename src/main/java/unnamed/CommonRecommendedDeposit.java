/*
 * Value wrapper around a map of deposit amounts keyed by string; equality and hashing both
 * delegate to that map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class CommonRecommendedDeposit {
  public final Map<String, Integer> deposits;

  public String toString() {
    final StringBuilder sb = StringBuilderFactory.create("CommonRecommendedDeposit(deposits=")
        .append(deposits)
        .append(')');
    return sb.toString();
  }

  public CommonRecommendedDeposit(Map<String, Integer> deposits) {
    // Stored without a null check. With a null map, equals still works through areEqual, but
    // hashCode throws NullPointerException.
    this.deposits = deposits;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CommonRecommendedDeposit)) {
      return false;
    } else {
      CommonRecommendedDeposit that = (CommonRecommendedDeposit)other;
      return Intrinsics.areEqual(this.deposits, that.deposits);
    }
  }

  @Override
  public int hashCode() {
    return deposits.hashCode();
  }
}
