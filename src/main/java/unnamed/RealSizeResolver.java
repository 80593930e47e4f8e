/*
 * Size resolver that holds a fixed size and uses it for equality.
 */
package unnamed;

import coil.size.Size;

public final class RealSizeResolver implements SizeResolver {

    public final Size size;

    public RealSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public final Object size(Continuation<? super Size> continuation) {
        // Returns the stored size at once, without suspending.
        return size;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof RealSizeResolver && Intrinsics.areEqual(this.size, ((RealSizeResolver)other).size);
    }

    @Override
    public final int hashCode() {
        // The size must be non-null here or hashing throws.
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as RealSizeResolver(size=...), using the size's own text.
        StringBuilder builder = StringBuilderFactory.create("RealSizeResolver(size=");
        builder.append(this.size);
        builder.append(')');
        return builder.toString();
    }
}
