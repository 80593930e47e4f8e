/*
 * Builds a short array that starts with a given array's contents and grows by at least doubling.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder<short[]> {
    public short[] buffer;
    public int size;

    public ShortArrayBuilder(short[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // The size starts at the full length of the given array, so all of its elements count as
        // data.
        this.size = bufferWithData.length;
        // Makes the buffer hold at least 10 slots even when the starting array is shorter.
        ensureCapacity(10);
    }

    @Override
    public final int getLength() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        // Trims the result to the used size and does not include spare capacity.
        short[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.buffer;
        if (sArr.length < i) {
            // Growth takes the larger of the request and double the current length: a length of 4
            // asked for 5 grows to 8, and asked for 20 grows to 20.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            short[] copyOf = Arrays.copyOf(sArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }
}
