/*
 * Growable byte buffer that starts from a given array, treats all of it as filled data, and
 * returns a trimmed copy of only the filled part from toArray.
 */
package unnamed;

public final class ByteArrayBuilder extends ArrayBuilder<byte[]> {
    public byte[] buffer;
    public int size;

    @Override
    public final int getSize() {
        return size;
    }

    public ByteArrayBuilder(byte[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        buffer = bufferWithData;
        size = bufferWithData.length;
        ensureCapacity(10);
    }

    @Override
    public final byte[] toArray() {
        byte[] result = java.util.Arrays.copyOf(buffer, size);
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
        return result;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Grows to the larger of the request and double the current length; for example, length 4
        // with request 10 gives 10, while length 8 with request 10 gives 16.
        if (buffer.length < capacity) {
            int newSize = 2 * buffer.length;
            if (capacity < newSize) {
                capacity = newSize;
            }
            byte[] result = java.util.Arrays.copyOf(buffer, capacity);
            Intrinsics.checkNotNullExpressionValue(result, "copyOf(this, newSize)");
            buffer = result;
        }
    }
}
