/*
 * Produces an int for a keyframe at a given fraction. A set value callback may supply the value;
 * otherwise interpolateColor blends the start and end ints using the fraction clamped to 0..1.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeAnimation extends ChainedSource {

	public IntegerKeyframeAnimation(List list) {
        super(list);
    }

	@Override 
	public final Object getValue(Deferred keyframe, float fraction) {
        return getIntValue(keyframe, fraction);
    }

	public final int getIntValue(Deferred<Integer> keyframe, float fraction) {
        // Both ends are needed for the blend, so a keyframe missing either one throws before the
        // callback is consulted.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException(
				"Missing values for keyframe.");
        }

		ValueCallback callback = this.valueCallback;

        if (callback != null) {
            Integer integerWithAnimationControl = (Integer) 
			callback.resolve(keyframe.startFrame, keyframe.endFrame, (Integer) keyframe.startValue, 
				(Integer) keyframe.endValue, fraction, getLinearProgress(), progress);

			// A null from the callback means no override, so control falls through to
			// interpolation.
			if (integerWithAnimationControl != null) {
                return integerWithAnimationControl;
            }
        }

        // Clamping holds out-of-range fractions at the ends; for example, 1.2 gives the end value
        // and -0.1 gives the start value.
        return StringColorUtils.interpolateColor(
			RangeUtils.clamp(fraction, 0.0F, 1.0F), keyframe.startValue.intValue(), keyframe.endValue.intValue());
    }
}
