/*
 * Request holding a mutable list of mode strings, with value-based equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CommonAllAssetsRequest {
    public List<String> mode;
    public CommonAllAssetsRequest(List<String> mode) {
        this.mode = mode;
    }
    /**
     * The printed form wraps mode in the class name and parentheses.
     */
    @Override public final String toString() {
        return StringFormatter.appendAndClose(StringBuilderFactory.create("CommonAllAssetsRequest(mode="), this.mode, ')');
    }
    @Override public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CommonAllAssetsRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.mode, ((CommonAllAssetsRequest)other).mode);
    }
    @Override public final int hashCode() {
        // Requires a non-null mode, although equals accepts null through areEqual.
        return this.mode.hashCode();
    }
    public CommonAllAssetsRequest() {
        // The no-argument form starts with an empty, growable list.
        this.mode = new ArrayList<>();
    }
}
