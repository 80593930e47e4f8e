/*
 * Value type with no fields: every instance equals every other, hashes to 0 and prints fixed zero
 * deal amounts.
 */
package unnamed;

public final class CommonCurrencyInfo {

    public String toString() {
        return "CommonCurrencyInfo(minDealAmount=0, maxDealAmount=0)";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonCurrencyInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((int) 0L) * 31) + ((int) 0L);
    }
}
