/*
 * Immutable Gson-mapped value that holds one required string under the JSON key "Choose"; its
 * equality and hash code depend only on that string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseProperty extends BaseProperty {

    @SerializedName("Choose")
    public final String choose;

    public ChooseProperty(final String choose) {
        super();
        // A null argument is rejected before assignment, so hashCode can call choose.hashCode()
        // without its own null check.
        Intrinsics.checkNotNull(choose, "choose");
        this.choose = choose;
    }

    @Override
    public final String toString() {
        // Builds text such as ChooseProperty(choose=abc) from the prefix, the value and a closing
        // parenthesis.
        return StringUtils.appendClosing(StringBuilderKt.newBuilder("ChooseProperty(choose="), this.choose, ')');
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChooseProperty)) {
            return false;
        }
        else {
            final ChooseProperty property = (ChooseProperty) other;
            if (!Intrinsics.areEqual(this.choose, property.choose)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.choose.hashCode();
    }
}
