/*
 * A value class that pairs a NullabilityKind with a flag for whether it applies for warnings only.
 * equals compares the kind by identity and compares the flag. hashCode is the kind's hash times
 * 31, plus 1 when the flag is set. copy$default builds a copy with either field replaced, as
 * chosen by a bit mask.
 */
package unnamed;

import java.util.Objects;

public final class NullabilityQualifier {
    public NullabilityQualifier(NullabilityKind qualifier, boolean z) {
        this.qualifier = qualifier;
        this.isForWarningOnly = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityQualifier)) {
            return false;
        }
        NullabilityQualifier nullabilityQualifier = (NullabilityQualifier) obj;
        return this.qualifier == nullabilityQualifier.qualifier && this.isForWarningOnly == nullabilityQualifier.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        // The branch on z leaves the flag as it is. For example, a kind hash of 5 gives 155 with
        // the flag off and 156 with it on.
        int hashCode = this.qualifier.hashCode() * 31;
        boolean z = this.isForWarningOnly;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }

    public final NullabilityKind qualifier;
    public final boolean isForWarningOnly;

    // Bit 0 of the mask keeps the current qualifier, bit 1 keeps the current warning flag.
    public static NullabilityQualifier copy$default(NullabilityQualifier nullabilityQualifier, NullabilityKind qualifier, boolean z, int i) {
        if ((i & 1) != 0) {
            qualifier = nullabilityQualifier.qualifier;
        }
        if ((i & 2) != 0) {
            z = nullabilityQualifier.isForWarningOnly;
        }
        // The mask reads above already dereference the source, so a null source with either mask
        // bit set fails there first. For example, copy$default(q, null, true, 1) keeps q's kind
        // and sets the flag to true.
        Objects.requireNonNull(nullabilityQualifier);
        Intrinsics.f(qualifier, "qualifier");
        return new NullabilityQualifier(qualifier, z);
    }
}
