/*
 * An immutable pair of an old and a new string, with value equality, a hash from both strings and
 * a printable form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacementPair {

    public final String oldValue;

    public final String newValue;

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("ReplacementPair(oldValue=");
        builder.append(this.oldValue);
        builder.append(", newValue=");
        // Appends newValue and the closing parenthesis, giving ReplacementPair(oldValue=x,
        // newValue=y).
        return StringUtils.joinWith(builder, this.newValue, ')');
    }

    public ReplacementPair(String oldValue, String newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplacementPair)) {
            return false;
        }
        ReplacementPair replacementPair = (ReplacementPair) obj;
        // areEqual handles null, so equals accepts null fields.
        if (!Intrinsics.areEqual(this.oldValue, replacementPair.oldValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newValue, replacementPair.newValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both strings, so both have to be non-null here.
        return this.newValue.hashCode() + (this.oldValue.hashCode() * 31);
    }
}
