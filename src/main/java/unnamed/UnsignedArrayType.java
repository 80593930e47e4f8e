/*
 * Lists the four unsigned array types and keeps the short class name taken from each type's class
 * id.
 */
package unnamed;

public enum UnsignedArrayType {
    UBYTEARRAY(ClassDescriptorRef.fromString("kotlin/UByteArray")),
    USHORTARRAY(ClassDescriptorRef.fromString("kotlin/UShortArray")),
    UINTARRAY(ClassDescriptorRef.fromString("kotlin/UIntArray")),
    ULONGARRAY(ClassDescriptorRef.fromString("kotlin/ULongArray"));

    public final Name typeName;

    UnsignedArrayType(ClassDescriptorRef classId) {
        // The short name must be non-null, or creating that constant fails.
        Name name = classId.getShortClassName();
        Intrinsics.checkNotNullExpressionValue(name, "classId.shortClassName");
        this.typeName = name;
    }
}
