/*
 * Circle-border drawable whose animator grows the circle from nothing to full size while fading it
 * out over one second.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.PathInterpolator;

public final class PulseAnimation extends CircleBorderDrawer {
    public PulseAnimation() {
        // Starts at scale 0, so invisible until the animator grows it.
        setScale(0.0f);
    }

    @Override
    public final ValueAnimator createAnimator() {
        // These are shared keyframe fractions over 1000 ms. Scale reaches 1 and alpha drops from
        // 255 to 178 by 700 ms; then alpha falls to 0 by 1000 ms while scale holds at 1.
        float[] fractions = new float[]{0.0f, 0.7f, 1.0f};
        AnimatorBuilder valueAnimatorBuilder = new AnimatorBuilder(this);
        Float[] scaleValues = {0.0f, 1.0f, 1.0f};
        valueAnimatorBuilder.addKeyframes(fractions, BoundedShape.SCALE, scaleValues);
        Integer[] alphaValues = {255, 178, 0};
        valueAnimatorBuilder.addKeyframes(fractions, BoundedShape.ALPHA, alphaValues);
        valueAnimatorBuilder.duration = 1000L;
        SegmentedInterpolator interpolator = new SegmentedInterpolator(new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
        // The interpolator receives the same stops array as the keyframes.
        interpolator.stops = fractions;
        valueAnimatorBuilder.interpolator = interpolator;
        return valueAnimatorBuilder.build();
    }
}
