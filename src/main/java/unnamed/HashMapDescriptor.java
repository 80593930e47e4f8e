/*
 * Describes kotlin.collections.HashMap through the given key and value descriptors, and hands that
 * serial name to the shared base class.
 */
package unnamed;

public final class HashMapDescriptor extends HashMapDescriptorBase {
    public HashMapDescriptor(TypeDescriptor2 keyDesc, TypeDescriptor2 valueDesc) {
        super("kotlin.collections.HashMap", keyDesc, valueDesc);
        Intrinsics.checkNotNullParameter(keyDesc, "keyDesc");
        Intrinsics.checkNotNullParameter(valueDesc, "valueDesc");
    }
}
