/*
 * Dimension provider that ignores the rectangle and always resolves to the constant it was built
 * with.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedSize implements DimensionProvider {
    public final float value;

    public FixedSize(float value) {
        this.value = value;
    }

    @Override
    public final float resolve(RectF rectF) {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedSize) {
            FixedSize fixedSize = (FixedSize) obj;
            // Compared with ==, so two instances holding NaN are never equal, while 0.0f and -0.0f
            // are.
            return this.value == fixedSize.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }
}
