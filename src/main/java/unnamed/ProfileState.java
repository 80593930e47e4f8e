/*
 * An immutable value holding one non-null id string. Equality, hash and text form all derive from
 * that id alone, so two instances with equal ids are equal and hash alike. The constructor throws
 * on a null id.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileState {
    public final String id;

    @Override
    public final String toString() {
        return "ProfileState(id=" + id + ')';
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProfileState)) {
                return false;
            }

            ProfileState that = (ProfileState) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }
        }

        return true;
    }

    public ProfileState(String id) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
