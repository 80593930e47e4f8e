/*
 * Serial descriptor for a hash set whose elements are described by elementDesc; it reports the
 * serial name kotlin.collections.HashSet.
 */
package unnamed;

public final class HashSetDescriptor extends CollectionLikeDescriptor {
    public HashSetDescriptor(SerialDescriptor elementDesc) {
        super(elementDesc);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    public final String getName() {
        return "kotlin.collections.HashSet";
    }
}
