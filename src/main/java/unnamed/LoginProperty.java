/*
 * Gson-mapped value object whose three strings serialize under the keys "account", "currency" and
 * "method". equals compares all three fields, and hashCode and toString draw on the same three, so
 * the three methods must change together.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LoginProperty extends BaseProperty {
    @SerializedName("account")
    public final String account;
    @SerializedName("currency")
    public final String currency;
    @SerializedName("method")
    public final String method;

    public LoginProperty(String account, String currency, String method) {
        // Each field is rejected here if null, which lets hashCode call hashCode on all three
        // without a guard.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(method, "method");
        this.account = account;
        this.currency = currency;
        this.method = method;
    }

    public final int hashCode() {
        // The account hash times 31 is passed with currency to HashUtils.combine, and the method
        // hash is added to that result.
        return this.method.hashCode() + HashUtils.combine(this.currency, this.account.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("LoginProperty(account=");
        builder.append(this.account);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", method=");
        // The last field and the closing ')' are handed to StringFormatter.appendAndClose, whose
        // string is returned.
        return StringFormatter.appendAndClose(builder, this.method, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginProperty)) {
            return false;
        }
        LoginProperty loginProperty = (LoginProperty) obj;
        if (!Intrinsics.areEqual(this.account, loginProperty.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, loginProperty.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, loginProperty.method)) {
            return false;
        }
        return true;
    }
}
