/*
 * A growable char buffer whose first size chars are its content. ensureCapacity grows the backing
 * array, and build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilder<char[]> {
    public char[] buffer;
    public int size;

    @Override
    public final Object build() {
        // Arrays.copyOf always returns a new array, so later writes to buffer do not change a
        // built result.
        char[] copyOf = Arrays.copyOf(buffer, size);
        Checks.checkExpression(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        char[] current = buffer;
        // Growth takes double the current length, or the requested size if that is larger. A
        // length of 4 with a request for 10 gives 10, since 8 is less than 10. A length of 8 with
        // the same request gives 16. An empty array always takes the requested size.
        if (current.length < i) {
            int length = current.length * 2;
            if (length > i) {
                i = length;
            }
            char[] copyOf = Arrays.copyOf(current, i);
            Checks.checkExpression(copyOf, "copyOf(this, newSize)");
            buffer = copyOf;
        }
    }

    @Override
    public final int getSize() {
        return size;
    }

    /**
     * The given array is kept as the buffer, not copied. It is replaced only when it must grow.
     */
    public CharArrayBuilder(char[] bufferWithData) {
        super();
        Checks.checkParameter(bufferWithData, "bufferWithData");
        buffer = bufferWithData;
        // Every char of the input counts as content. The call to ensureCapacity(10) that follows
        // at once swaps in a larger copy when the input has fewer than 10 chars.
        size = bufferWithData.length;
        ensureCapacity(10);
    }
}
