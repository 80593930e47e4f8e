/*
 * An interpolator that runs a base curve separately inside each span between consecutive stops.
 * Each span is rescaled to 0..1 for the base curve and then mapped back. When t falls outside
 * every span, or there are fewer than two stops, the base curve runs on t unchanged.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class SegmentedInterpolator implements Interpolator {
    public TimeInterpolator baseInterpolator;
    public float[] stops;

    public SegmentedInterpolator(TimeInterpolator interpolator, float... interpolatorStops) {
        this.stops = interpolatorStops;
        this.baseInterpolator = interpolator;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float t) {
        if (this.stops.length > 1) {
            int i = 0;
            while (true) {
                float[] fArr = this.stops;
                if (i >= fArr.length - 1) {
                    break;
                }
                float f = this.stops[i];
                i++;
                float f2 = fArr[i] - f;
                // The first span that contains t wins, so a t lying on a shared stop uses the
                // lower span. Example: with stops {0, 0.5, 1} and t of 0.75, the span is [0.5, 1]
                // with width 0.5 and local value 0.5. The result is base(0.5)·0.5 + 0.5, which is
                // 0.75 for a linear base.
                if (t >= f && t <= fArr[i]) {
                    return (this.baseInterpolator.getInterpolation((t - f) / f2) * f2) + f;
                }
            }
        }
        return this.baseInterpolator.getInterpolation(t);
    }
}
