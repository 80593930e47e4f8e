/*
 * Growable float array that starts full with the given data and is trimmed to its used length when
 * built.
 */
package unnamed;

import java.util.Arrays;

public final class FloatBuffer extends ArrayBuilder<float[]> {

    public float[] buffer;

    public int position;

    public FloatBuffer(float[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        super();
        this.buffer = bufferWithData;
        this.position = bufferWithData.length;
        // Makes room for at least 10 values at once; with 3 given values, the array grows to 10.
        this.ensureCapacity(10);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        float[] fArray = this.buffer;
        if(fArray.length < requiredCapacity) {
            // Grows to double the length, or to the required size if doubling falls short: length
            // 4 needing 10 gives 10, and length 8 needing 10 gives 16.
            float[] newArray = Arrays.copyOf(fArray, (fArray.length * 2 >= requiredCapacity ? fArray.length * 2 : requiredCapacity));
            Intrinsics.checkNotNullExpressionValue(newArray, "copyOf(this, newSize)");
            this.buffer = newArray;
        }
    }

    @Override
    public final Object build() {
        // Returns a new array of exactly position values, dropping any spare capacity past it.
        float[] fArray = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(fArray, "copyOf(this, newSize)");
        return fArray;
    }
}
