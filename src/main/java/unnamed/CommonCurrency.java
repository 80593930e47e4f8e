/*
 * Value object for a currency. The id, code, symbol and two recommended deposit amounts are fixed
 * at construction, while three registration settings start unset and may be changed later. The
 * three-argument constructor delegates with both deposits 0. equals and hashCode cover all eight
 * fields, including the mutable ones, so setting a registration field changes both results for the
 * same instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Класс описывает валюту
public final class CommonCurrency {
    public final int id;
    public final String code;
    public final String symbol;
    public final int recommendOptimalDepositValue;
    public final int recommendAggressiveDepositValue;
    /**
     * This field and the next two are not final and have no constructor parameter; every instance
     * starts as not valid, not default and order -1.
     */
    public boolean validForRegistration;
    public boolean defaultForRegistration;
    public int orderAtRegistration;

    public CommonCurrency(int id, String code, String symbol, int recommendOptimalDepositValue, int recommendAggressiveDepositValue) {
        this.id = id;
        this.code = code;
        this.symbol = symbol;
        this.recommendOptimalDepositValue = recommendOptimalDepositValue;
        this.recommendAggressiveDepositValue = recommendAggressiveDepositValue;
        this.validForRegistration = false;
        this.defaultForRegistration = false;
        this.orderAtRegistration = -1;
    }

    /**
     * A currency from the platform's list, which carries no recommended deposits: both are 0.
     */
    public CommonCurrency(int id, String code, String symbol) {
        this(id, code, symbol, 0, 0);
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier chain over all eight fields in declaration order, with booleans
        // counted as 1 or 0; code and symbol are dereferenced, so a null in either makes hashCode
        // throw NullPointerException.
        int iHashCode = this.id;
        int iHashCode2 = (31 * iHashCode) + this.code.hashCode();
        return (((((((((((iHashCode2 * 31) + this.symbol.hashCode()) * 31) + this.recommendOptimalDepositValue) * 31) + this.recommendAggressiveDepositValue) * 31) + (this.validForRegistration ? 1 : 0)) * 31) + (this.defaultForRegistration ? 1 : 0)) * 31) + this.orderAtRegistration;
    }

    @Override
    public final String toString() {
        return "CommonCurrency(id=" + this.id + ", code=" + this.code + ", symbol=" + this.symbol + ", recommendOptimalDepositValue=" + this.recommendOptimalDepositValue + ", recommendAggressiveDepositValue=" + this.recommendAggressiveDepositValue + ", validForRegistration=" + this.validForRegistration + ", defaultForRegistration=" + this.defaultForRegistration + ", orderAtRegistration=" + this.orderAtRegistration + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonCurrency)) {
            return false;
        }
        CommonCurrency commonCurrency = (CommonCurrency) other;
        // Intrinsics.areEqual tolerates nulls, so equals, unlike hashCode, works with a null code
        // or symbol; the numbers and flags compare by value.
        return this.id == commonCurrency.id && Intrinsics.areEqual(this.code, commonCurrency.code) && Intrinsics.areEqual(this.symbol, commonCurrency.symbol) && this.recommendOptimalDepositValue == commonCurrency.recommendOptimalDepositValue && this.recommendAggressiveDepositValue == commonCurrency.recommendAggressiveDepositValue && this.validForRegistration == commonCurrency.validForRegistration && this.defaultForRegistration == commonCurrency.defaultForRegistration && this.orderAtRegistration == commonCurrency.orderAtRegistration;
    }
}
