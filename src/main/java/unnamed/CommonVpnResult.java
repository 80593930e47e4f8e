/*
 * Immutable holder for a list of strings. Equality, hashing and the text form all come from that
 * one list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CommonVpnResult {
    public final List<String> result;

    public CommonVpnResult(List<String> list) {
        // A null list is rejected here, which lets hashCode call result.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(list, "result");
        this.result = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof CommonVpnResult)) {
                return false;
            }
            object = (CommonVpnResult)object;
            if (!Intrinsics.areEqual(this.result, ((CommonVpnResult)object).result)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is CommonVPN, whatever the class name.
        return StringBuilders.appendAndBuild(StringBuilderFactory.create("CommonVPN(result="), this.result, ')');
    }
}
