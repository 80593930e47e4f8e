/*
 * Finds the ScaleValue of a keyframe at progress f. If a value callback is set, the callback
 * decides. Without one, the start value is used, and the end value only when f is exactly 1.
 */
package unnamed;

import java.util.List;

public final class KeyframeValueEvaluator extends ChainedSource {
    @Override
    public final Object getValue(Deferred deferred, float f) {
        ValueCallback callback = this.valueCallback;
        if (callback != null) {
            float startFrame = deferred.startFrame;
            Float endFrame = deferred.endFrame;
            // A missing end frame becomes Float.MAX_VALUE, so the callback sees a keyframe with no
            // end.
            float floatValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            ScaleValue startValue = (ScaleValue) deferred.startValue;
            Object endValue = deferred.endValue;
            // A missing end value falls back to the start value, so the callback gets a constant
            // range.
            if (endValue == null) {
                endValue = startValue;
            }
            return (ScaleValue) callback.getValueInternal(startFrame, floatValue, startValue, (ScaleValue) endValue, f, getLinearProgress(), this.progress);
        } else {
            // There is no interpolation on this path. With f 0.5 the start value is returned, and
            // with f 1.0 the end value is returned if present. A null end value always gives the
            // start value.
            if (f == 1.0f) {
                Object endValue = deferred.endValue;
                if (endValue != null) {
                    return (ScaleValue) endValue;
                }
            }
            return (ScaleValue) deferred.startValue;
        }
    }

    public KeyframeValueEvaluator(List list) {
        super(list);
    }
}
