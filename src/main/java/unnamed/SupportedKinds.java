/*
 * Holds a fixed set of four type descriptors, from the int, long, double and boolean kinds, and
 * tests descriptors for support against it.
 */
package unnamed;

import java.util.Set;

public final class SupportedKinds {
    public static final Set<TypeDescriptor2> SUPPORTED;

    static {
        TypeDescriptor2[] descriptors = new TypeDescriptor2[4];
        IntKind intKind = IntKind.INSTANCE;
        descriptors[0] = IntKind.DESCRIPTOR;
        LongKind longKind = LongKind.INSTANCE;
        descriptors[1] = LongKind.DESCRIPTOR;
        DoubleKind doubleKind = DoubleKind.INSTANCE;
        descriptors[2] = DoubleKind.DESCRIPTOR;
        BooleanKind booleanKind = BooleanKind.INSTANCE;
        descriptors[3] = BooleanKind.DESCRIPTOR;
        SUPPORTED = CommonUtils.setOf(descriptors);
    }

    public static final boolean isSupported(TypeDescriptor2 typeDescriptor) {
        // A null argument fails this check. The descriptor is then cast to FunctionDescriptor2, so
        // other descriptor types throw ClassCastException, and it passes only when fixedArity is
        // true and the set contains it.
        Intrinsics.checkNotNullParameter(typeDescriptor, "<this>");
        return ((FunctionDescriptor2) typeDescriptor).fixedArity && SUPPORTED.contains(typeDescriptor);
    }
}
