/*
 * Immutable code-and-name pair with value equality: both fields are checked non-null at
 * construction, and equals, hashCode and toString all use both of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommonCountry {
    public final String code;
    public final String name;
    
    public CommonCountry(String code, String name) {
        super();
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }
    
    @Override
    public String toString() {
        return "CommonCountry(code=" + this.code + ", name=" + this.name + ')';
    }
    
    @Override
    public int hashCode() {
        // Combines as 31 * code.hashCode() + name.hashCode(), so two countries that are equal by
        // equals always share a hash.
        int result = this.code.hashCode();
        result = 31 * (result) + this.name.hashCode();
        return result;
    }
    
    @Override
    public boolean equals(Object other) {
        // Equal only to another CommonCountry whose code and name both match, compared through
        // Intrinsics.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonCountry)) {
            return false;
        }
        final CommonCountry commonCountry = (CommonCountry) other;
        if (!Intrinsics.areEqual(this.code, commonCountry.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, commonCountry.name)) {
            return false;
        }
        return true;
    }
}
