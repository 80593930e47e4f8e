/*
 * Value holder wrapping a list of CommonCurrency entries. Equality and hash code depend on that
 * list alone, and the debug string is built through StringBuilders and ToStringUtils.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CommonCurrencies {
    public List<CommonCurrency> currencies;

    public CommonCurrencies(List<CommonCurrency> list) {
        this.currencies = list;
    }

    public final String toString() {
        return ToStringUtils.appendAndClose(StringBuilders.create("CommonCurrencies(currency="), this.currencies, ')');
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CommonCurrencies)) {
                return false;
            }
            CommonCurrencies commonCurrencies = (CommonCurrencies) obj;
            // Intrinsics.areEqual treats two null lists as equal and otherwise defers to
            // List.equals, so both element order and element equality matter.
            return Intrinsics.areEqual(this.currencies, commonCurrencies.currencies);
        }
        return true;
    }

    public final int hashCode() {
        return this.currencies.hashCode();
    }
}
