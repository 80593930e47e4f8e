/*
 * Keyframe animation of float values. Each value comes from the value callback when one is set and
 * returns non-null; otherwise it is linearly interpolated between the keyframe's start and end.
 * getCurrentValue sends the current keyframe and its interpolated progress down the same path.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List<Deferred<Float>> keyframes) {
        super(keyframes);
    }

    public final float getValueInternal(Deferred<Float> keyframe, float keyframeProgress) {
        Float callbackValue;
        // A keyframe that lacks either end value cannot be interpolated, so it fails fast with the
        // exception below.
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ValueCallback callback = this.valueCallback;
            // The callback receives the frame range, both end values, the eased progress, the
            // linear progress and the overall progress. A null result falls back to interpolation.
            if (callback == null || (callbackValue = (Float) callback.resolveValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), this.progress)) == null) {
                Float startValue = keyframe.startValue;
                // The unboxed start is cached on the keyframe while the field still holds the
                // -3987645.8f sentinel, so later frames skip unboxing. The end value is cached the
                // same way.
                if (keyframe.startFloat == -3987645.8f) {
                    keyframe.startFloat = startValue.floatValue();
                }
                float startFloat = keyframe.startFloat;
                Float endValue = keyframe.endValue;
                if (keyframe.endFloat == -3987645.8f) {
                    keyframe.endFloat = endValue.floatValue();
                }
                float endFloat = keyframe.endFloat;
                PointF tempPoint = MiscUtils.tempPoint;
                // The arguments follow the inline form (end - start) * progress + start: start 10,
                // end 20 and progress 0.25 give 12.5.
                return FloatMath.lerp(endFloat, startFloat, keyframeProgress, startFloat);
            }
            return callbackValue.floatValue();
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public final Object getValue(Deferred keyframe, float keyframeProgress) {
        return getValueInternal(keyframe, keyframeProgress);
    }

    public final float getCurrentValue() {
        // Uses the eased progress, not the linear one.
        return getValueInternal(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
