/*
 * Immutable value pairing a title resource id with a CurrencyAmount; equality, hashing and text
 * are built from both fields. The two-int constructor and the static copy read bit masks to
 * choose, per field, between a default or existing value and the given argument.
 */
package unnamed;

import java.util.Objects;

public final class AccountInvestmentModel {
    public final int titleResId;

    public final CurrencyAmount currencyAmount;

    public AccountInvestmentModel() {
        this(0, 3);
    }

    // set bits in i2 make the matching argument take its default value
    public AccountInvestmentModel(int i, int i2) {
        // The no-argument constructor passes mask 3, giving titleResId 0 and new
        // CurrencyAmount(null, 0.0d, 31); when bit 2 is clear the amount is null and goes on to
        // the null check in the main constructor.
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new CurrencyAmount(null, 0.0d, 31) : null);
    }

    public AccountInvestmentModel(int i, CurrencyAmount currencyAmount) {
        Intrinsics.checkNotNullParameter(currencyAmount, "currencyAmount");
        this.titleResId = i;
        this.currencyAmount = currencyAmount;
    }

    // set bits in mask keep the value of the given model instead of the argument
    public static AccountInvestmentModel copy(AccountInvestmentModel model, int titleResId, CurrencyAmount currencyAmount, int mask) {
        // Example: mask 1 keeps model.titleResId but takes the given currencyAmount; mask 3
        // reproduces model's values exactly.
        if ((mask & 1) != 0) {
            titleResId = model.titleResId;
        }
        if ((mask & 2) != 0) {
            currencyAmount = model.currencyAmount;
        }
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(currencyAmount, "currencyAmount");
        return new AccountInvestmentModel(titleResId, currencyAmount);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("AccountInvestmentModel(titleResId=").append(this.titleResId).append(", currencyAmount=").append((Object) this.currencyAmount).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInvestmentModel)) {
            return false;
        }
        AccountInvestmentModel accountinvestmentmodel = (AccountInvestmentModel) obj;
        return this.titleResId == accountinvestmentmodel.titleResId && Intrinsics.areEqual(this.currencyAmount, accountinvestmentmodel.currencyAmount);
    }

    @Override
    public final int hashCode() {
        // Example: titleResId 2 gives 62 plus the amount's hash, so models differing only in title
        // usually hash apart.
        return this.currencyAmount.hashCode() + (this.titleResId * 31);
    }
}
