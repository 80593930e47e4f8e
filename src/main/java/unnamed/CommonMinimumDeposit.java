/*
 * Wraps a final map of integer amounts keyed by string. Equality and hash both delegate to that
 * map, so two instances with equal map contents are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class CommonMinimumDeposit {
    public final Map<String, Integer> deposits;

    public CommonMinimumDeposit(Map<String, Integer> deposits) {
        this.deposits = deposits;
    }

    public String toString() {
        return "CommonMinimumDeposit(deposits=" + this.deposits + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonMinimumDeposit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deposits, ((CommonMinimumDeposit) obj).deposits)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Dereferences deposits, so the map must not be null here, whereas equals compares it
        // null-safely.
        return this.deposits.hashCode();
    }
}
