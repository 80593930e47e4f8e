/*
 * Immutable request value holding one non-null asset id; its equality, hash and text form all come
 * from that id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommonGetBetRequest {
    public final String assetId;

    public final String toString() {
        return StringFormatter.finish(StringBuilderFactory.create("CommonGetBetRequest(assetId="), this.assetId, ')');
    }

    public CommonGetBetRequest(String assetId) {
        // A null id fails here, which is why hashCode can call assetId.hashCode() without a check.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CommonGetBetRequest)) {
            return false;
        } else {
            CommonGetBetRequest that = (CommonGetBetRequest) object;
            // Two requests are equal exactly when their id strings are equal.
            return Intrinsics.areEqual(this.assetId, that.assetId);
        }
    }

    public final int hashCode() {
        return this.assetId.hashCode();
    }
}
