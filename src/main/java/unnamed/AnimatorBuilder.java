package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a shape's endless animation from keyframes: each property gets its values at the given
 * fractions of one cycle.
 */
public final class AnimatorBuilder {
    public final BoundedShape shape;
    public final List<PropertyValuesHolder> holders = new ArrayList<>();
    public long duration = 2000L;
    public TimeInterpolator interpolator = new LinearInterpolator();

    public AnimatorBuilder(BoundedShape shape) {
        this.shape = shape;
    }

    public AnimatorBuilder addKeyframes(float[] fractions, Property<BoundedShape, Integer> property, Integer[] values) {
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        return this;
    }

    public AnimatorBuilder addKeyframes(float[] fractions, Property<BoundedShape, Float> property, Float[] values) {
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        return this;
    }

    /** Eases in and out within each keyframe segment. */
    public AnimatorBuilder ease(float... fractions) {
        interpolator = new SegmentedInterpolator(new AccelerateDecelerateInterpolator(), fractions);
        return this;
    }

    public ValueAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(shape, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(Math.max(0, shape.animationDelay));
        return animator;
    }
}
