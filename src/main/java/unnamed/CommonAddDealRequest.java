/*
 * Holds the five fields of a deal request (user id, profit, start amount, balance and currency),
 * with value-based equality, matching hashing and a field-listing toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommonAddDealRequest {
    public long userId;
    public double profit;
    public int startAmount;
    public double balance;
    public String currency;

    public CommonAddDealRequest(long userId, double profit, int startAmount, double balance, String currency) {
        // A null currency is rejected before any field is assigned.
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.userId = userId;
        this.profit = profit;
        this.startAmount = startAmount;
        this.balance = balance;
        this.currency = currency;
    }


    /**
     * Lists every field in declaration order; the currency and the closing parenthesis are
     * appended by StringFormatter.finish.
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("CommonAddDealRequest(userId=");
        sb.append(this.userId).append(", profit=").append(this.profit).append(", startAmount=").append(this.startAmount).append(", balance=").append(this.balance).append(", currency=");
        return StringFormatter.finish(sb, this.currency, ')');
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonAddDealRequest)) {
            return false;
        }
        CommonAddDealRequest other = (CommonAddDealRequest) obj;
        if (this.userId != other.userId) {
            return false;
        }
        // Doubles compare through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ,
        // which agrees with the bit-based hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(this.profit), Double.valueOf(other.profit))) {
            return false;
        }
        if (this.startAmount != other.startAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.balance), Double.valueOf(other.balance))) {
            return false;
        }
        return Intrinsics.areEqual(this.currency, other.currency);
    }


    @Override
    public final int hashCode() {
        long profitBits = Double.doubleToLongBits(this.profit);
        // Folds the fields in declaration order with multiplier 31, reducing each long and double
        // to an int by XORing its high and low halves. The fields are public and mutable, so
        // changing one after the object is stored in a hash collection changes its hash.
        int i = ((((int) (this.userId ^ (this.userId >>> 32)) * 31) + (int) (profitBits ^ (profitBits >>> 32))) * 31 + this.startAmount) * 31;
        long balanceBits = Double.doubleToLongBits(this.balance);
        return
            this.currency.hashCode() + (i + (int) (balanceBits ^ (balanceBits >>> 32))) * 31;
    }
}
