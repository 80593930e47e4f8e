/*
 * Deposit record holding an amount string, a currency id and a status; amountUSD and currency are
 * also fields, but the only constructor sets them to null. equals compares all five fields
 * null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Класс, описывающий депозит
public final class CommonMakeDeposit {
    public final String amount;
    public final String amountUSD;
    public final String currency;
    public final Integer currencyId;
    public final String status;

    public CommonMakeDeposit(String amount, Integer currencyId, String status) {
        this.amount = amount;
        // Neither field has a constructor parameter, so every instance built here carries null for
        // both, yet they still take part in toString, equals and hashCode.
        this.amountUSD = null;
        this.currency = null;
        this.currencyId = currencyId;
        this.status = status;
    }

    @Override
    public final String toString() {
        return "CommonMakeDeposit(amount=" + this.amount + ", amountUSD=" + this.amountUSD + ", currency=" + this.currency + ", currencyId=" + this.currencyId + ", status=" + this.status + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonMakeDeposit)) {
            return false;
        }
        CommonMakeDeposit commonMakeDeposit = (CommonMakeDeposit) obj;
        return Intrinsics.areEqual(this.amount, commonMakeDeposit.amount) && Intrinsics.areEqual(this.amountUSD, commonMakeDeposit.amountUSD) && Intrinsics.areEqual(this.currency, commonMakeDeposit.currency) && Intrinsics.areEqual(this.currencyId, commonMakeDeposit.currencyId) && Intrinsics.areEqual(this.status, commonMakeDeposit.status);
    }

    @Override
    public final int hashCode() {
        // amount and status are hashed without a null check, so a null in either makes hashCode
        // throw while equals still works; the nullable fields below count as 0 when null.
        int iHashCode = this.amount.hashCode() * 31;
        String str = this.amountUSD;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.currency;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.currencyId;
        return ((iHashCode3 + (num != null ? num.hashCode() : 0)) * 31) + this.status.hashCode();
    }
}
