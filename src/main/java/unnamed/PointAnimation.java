/*
 * Keyframe animation over PointF values. For each keyframe and progress it returns either a value
 * from an optional callback or a linear interpolation of the start and end points. The
 * interpolated result is written into one reused PointF, so a returned point changes on the next
 * call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointAnimation extends KeyframeAnimation {
    public final PointF tempPoint = new PointF();

    public PointAnimation(List list) {
        super(list);
    }

    public final PointF interpolate(AnimationKeyframe<PointF> keyframe, float linearProgress, float xProgress, float yProgress) {
        PointF callbackPoint;
        Object startValue = keyframe.startValue;
        if (startValue != null) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
                PointF startPoint = (PointF) startValue;
                PointF endPoint = (PointF) endValue;
                KeyframeValueCallback valueCallback = this.valueCallback;
                if (valueCallback == null) {
                    callbackPoint = null;
                } else {
                    callbackPoint = (PointF) valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, linearProgress, getProgress(), this.keyframeProgress);
                }
                if (callbackPoint != null) {
                    return callbackPoint;
                }
                // x goes through MathHelpers.lerp with xProgress, while y is computed inline with
                // yProgress; for example, start y 0 and end y 20 at progress 0.5 give y = 0 + 0.5
                // * 20 = 10.
                this.tempPoint.set(MathHelpers.lerp(endPoint.x, startPoint.x, xProgress, startPoint.x), startPoint.y + (yProgress * (endPoint.y - startPoint.y)));
                return this.tempPoint;
            }
        }
        // A keyframe missing either its start or its end value throws instead of returning a
        // point.
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        // The single progress value drives both axes and also the callback's linear progress.
        return interpolate(keyframe, progress, progress, progress);
    }
}
