/*
 * Holds one flag, written by Gson under the key "Deeplink", that records whether something came
 * from a deeplink. Equality, hashing and the text form all depend on that flag alone, so two
 * instances with the same flag are interchangeable.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeeplinkProperty extends BaseProperty {

    @SerializedName("Deeplink")
    public final boolean fromDeeplink;

    public DeeplinkProperty(boolean fromDeeplink) {
        this.fromDeeplink = fromDeeplink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkProperty)) {
            return false;
        }
        return this.fromDeeplink == ((DeeplinkProperty) obj).fromDeeplink;
    }

    @Override
    public final int hashCode() {
        boolean value = this.fromDeeplink;
        // True hashes to 1 and false falls through to 0, which matches equals comparing only the
        // flag.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return StringUtils.appendClosing(StringBuilderKt.create("DeeplinkProperty(fromDeeplink="), this.fromDeeplink, ')');
    }
}
