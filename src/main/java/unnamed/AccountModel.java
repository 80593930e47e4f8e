/*
 * Immutable value describing one account entry: an optional title, a title resource, a currency
 * amount, selection and group flags, and an icon resource. Equality and hashing cover all six
 * fields. The mask-based constructor and copy$default fill in arguments that were left out, one
 * mask bit per argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.alvatra.bot.R;

import java.util.Objects;

public final class AccountModel {
    public final CurrencyNumber currencyAmount;
    public final int iconResId;
    public final boolean isRealGroup;
    public final boolean isSelected;
    public final String title;
    public final int titleResId;

    public AccountModel(String title, int titleResId, CurrencyNumber currencyAmount, boolean isSelected, boolean isRealGroup, int iconResId) {
        Intrinsics.checkNotNullParameter(currencyAmount, "currencyAmount");
        this.title = title;
        this.titleResId = titleResId;
        this.currencyAmount = currencyAmount;
        this.isSelected = isSelected;
        this.isRealGroup = isRealGroup;
        this.iconResId = iconResId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccountModel(title=");
        builder.append(this.title);
        builder.append(", titleResId=");
        builder.append(this.titleResId);
        builder.append(", currencyAmount=");
        builder.append(this.currencyAmount);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", isRealGroup=");
        builder.append(this.isRealGroup);
        builder.append(", iconResId=");
        return builder.append(this.iconResId).append(')').toString();
    }

    // Bits of defaultsMask select the default value for the matching argument
    public AccountModel(int titleResId, boolean isSelected, boolean isRealGroup, int iconResId, int defaultsMask) {
        // Bits 1 and 2 are never read, so title is always null and titleResId is always taken as
        // given. For example, mask 60 (4+8+16+32) yields a fresh CurrencyNumber, false, false and
        // the demo robot icon.
        this(null, titleResId, (defaultsMask & 4) != 0 ? new CurrencyNumber() : null, (defaultsMask & 8) != 0 ? false : isSelected, (defaultsMask & 16) != 0 ? false : isRealGroup, (defaultsMask & 32) != 0 ? R.drawable.ic_robot_account_demo : iconResId);
    }

    /**
     * A set mask bit keeps the original's field and a clear bit takes the argument. title has no
     * argument, so a clear bit 1 yields null. For example, mask 61 takes only titleResId from the
     * arguments.
     */
    public static AccountModel copy$default(AccountModel accountModel, int titleResId, CurrencyNumber currencyNumber, boolean isSelected, boolean isRealGroup, int iconResId, int mask) {
        String title = (mask & 1) != 0 ? accountModel.title : null;
        if ((mask & 2) != 0) {
            titleResId = accountModel.titleResId;
        }
        if ((mask & 4) != 0) {
            currencyNumber = accountModel.currencyAmount;
        }
        if ((mask & 8) != 0) {
            isSelected = accountModel.isSelected;
        }
        if ((mask & 16) != 0) {
            isRealGroup = accountModel.isRealGroup;
        }
        if ((mask & 32) != 0) {
            iconResId = accountModel.iconResId;
        }
        Objects.requireNonNull(accountModel);
        // currencyAmount is the one field that must be non-null, whether it came from the original
        // or from the argument.
        Intrinsics.checkNotNullParameter(currencyNumber, "currencyAmount");
        return new AccountModel(title, titleResId, currencyNumber, isSelected, isRealGroup, iconResId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountModel)) {
            return false;
        }
        AccountModel accountModel = (AccountModel) obj;
        if (!Intrinsics.areEqual(this.title, accountModel.title) || this.titleResId != accountModel.titleResId || !Intrinsics.areEqual(this.currencyAmount, accountModel.currencyAmount) || this.isSelected != accountModel.isSelected || this.isRealGroup != accountModel.isRealGroup || this.iconResId != accountModel.iconResId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Folds the fields with multiplier 31 in declaration order, and a null title contributes
        // 0. Equal models therefore get equal hashes, because equals compares the same fields.
        int hashCode = (this.currencyAmount.hashCode() + ((((title == null ? 0 : title.hashCode()) * 31) + this.titleResId) * 31)) * 31;
        boolean selected = this.isSelected;
        // Starts at 1 and drops to 0 only when isRealGroup is false, so true contributes 1 and
        // false contributes 0, the same as isSelected.
        int realGroupHash = 1;
        int selectedHash = 0;
        if (selected) {
            selectedHash = 1;
        }
        int partial = (hashCode + selectedHash) * 31;
        boolean realGroup = this.isRealGroup;
        if (!realGroup) {
            realGroupHash = realGroup ? 1 : 0;
        }
        return ((partial + realGroupHash) * 31) + this.iconResId;
    }
}
