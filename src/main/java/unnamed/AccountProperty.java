/*
 * Holds one account string that Gson reads and writes under the key "account". Equality, hash and
 * string form are all based on that single field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AccountProperty extends BaseProperty{

    @SerializedName("account")
    public final String account;

    public AccountProperty(String account) {
        this.account = account;
    }

    @Override
    public final String toString() {
        return "AccountProperty(account=" + this.account + ')';
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountProperty)) {
            return false;
        }
        AccountProperty accountProperty = (AccountProperty) object;
        // Intrinsics.areEqual is null-aware, so two instances with null accounts compare equal
        // here.
        if (Intrinsics.areEqual(this.account, accountProperty.account)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }
}
