/*
 * Wraps a descriptor cache for a type descriptor, wired to a read-if-absent function bound to this
 * reader, which stores its latest answer in hasReadAbsent.
 */
package unnamed;

public final class DescriptorReader {
    public boolean hasReadAbsent;
    public final DescriptorCache reader;

    public DescriptorReader(TypeDescriptor typeDescriptor) {
        Intrinsics.checkNotNullParameter(typeDescriptor, "descriptor");
        this.reader = new DescriptorCache(typeDescriptor, new ReadIfAbsentFunction(this));
    }
}
