/*
 * A growable long-array builder seeded with existing data. count starts at the seed's length,
 * ensureCapacity enlarges the buffer, and toArray returns a copy trimmed to count elements.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder<long[]> {
    public long[] buffer;
    public int count;

    public LongArrayBuilder(long[] bufferWithData) {
        Intrinsics.f(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.count = bufferWithData.length;
        // Guarantees room for at least 10 elements; for example, a 4-element seed grows to max(10,
        // 8) = 10.
        ensureCapacity(10);
    }

    @Override // unnamed.ArrayBuilder
    public final Object toArray() {
        long[] copyOf = Arrays.copyOf(this.buffer, this.count);
        Intrinsics.e(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override // unnamed.ArrayBuilder
    public final void ensureCapacity(int requiredCapacity) {
        long[] current = this.buffer;
        if (current.length < requiredCapacity) {
            int doubled = current.length * 2;
            // Grows to the larger of the request and double the current length. Length 8 with a
            // request of 10 gives 16; for an empty buffer the doubled value is 0, so the request
            // itself is used.
            long[] newSize = Arrays.copyOf(current, requiredCapacity < doubled ? doubled : requiredCapacity);
            Intrinsics.e(newSize, "copyOf(this, newSize)");
            this.buffer = newSize;
        }
    }

    @Override // unnamed.ArrayBuilder
    public final int getSize() {
        return this.count;
    }
}
