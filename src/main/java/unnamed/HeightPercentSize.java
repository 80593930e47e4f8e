/*
 * A size resolver that gives a fixed fraction of the bounds' height, with value equality on that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightPercentSize implements SizeResolver {
    public final float percent;

    public HeightPercentSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeightPercentSize)) {
            return false;
        }
        if (this.percent != ((HeightPercentSize) other).percent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the percent, which matches the field that equals compares.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final float resolve(RectF bounds) {
        // No clamping: height 200 with percent 0.25 gives 50, and percent 1.5 gives 300.
        return bounds.height() * this.percent;
    }
}
