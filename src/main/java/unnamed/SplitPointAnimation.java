/*
 * Point animation built from two float animations, one per axis. setProgress sends the same
 * progress to both, copies their values into currentValue and notifies listeners. getValue builds
 * each axis from its optional interpolator callback when one is set and its child has a current
 * keyframe, else from currentValue. The parent gets an empty keyframe list because the keyframes
 * live in the child animations.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimation extends KeyframeAnimation<PointF, PointF> {

    /**
     * Last x and y read from the child animations by setProgress.
     */
    public final PointF currentValue = new PointF();
    public final KeyframeAnimation<Float, Float> xAnimation;
    public final KeyframeAnimation<Float, Float> yAnimation;
    public ValueCallback xInterpolator;
    public ValueCallback yInterpolator;
    /**
     * One reused result object that every computePoint call overwrites, so callers must copy it to
     * keep a value.
     */
    public final PointF outputPoint = new PointF();

    public SplitPointAnimation(KeyframeAnimation<Float, Float> xAnim, KeyframeAnimation<Float, Float> yAnim) {
        super(Collections.<Deferred<PointF>>emptyList());
        this.xAnimation = xAnim;
        this.yAnimation = yAnim;
        // Must come after both child assignments because setProgress reads them; progress is the
        // inherited field's current value.
        setProgress(progress);
    }

    @Override
    public final void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        PointF point = currentValue;
        Float xValue = xAnimation.getValue();
        point.set(xValue.floatValue(), ((Number) yAnimation.getValue()).floatValue());
        // Listeners are notified only after both axes are stored, so they see a consistent point.
        for (int i = 0; i < super.listeners.size(); i++) {
            ((KeyframeAnimation.Listener) super.listeners.get(i)).onValueChanged();
        }
    }

    public final PointF computePoint(Deferred<PointF> keyframe, float keyframeProgress) {
        Float xValue = null;
        Float yValue = null;
        if (xInterpolator != null) {
            Deferred<Float> xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                float linearProgress = xAnimation.getLinearProgress();
                ValueCallback interpolator = xInterpolator;
                Float endFrame = xKeyframe.endFrame;
                float start = xKeyframe.startFrame;
                // A keyframe with no end frame counts as zero length; e.g. startFrame 12 and a
                // null endFrame give end 12.
                float end = endFrame == null ? start : endFrame.floatValue();
                Float startValue = xKeyframe.startValue;
                Float endValue = xKeyframe.endValue;
                // keyframeProgress fills both progress arguments, and the linear progress comes
                // from the x child animation.
                xValue = (Float) interpolator.evaluate(
                        start,
                        end,
                        startValue,
                        endValue,
                        keyframeProgress,
                        keyframeProgress,
                        linearProgress
                );
            }
        }
        if (yInterpolator != null) {
            Deferred<Float> yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                float linearProgress = yAnimation.getLinearProgress();
                ValueCallback interpolator = yInterpolator;
                Float endFrame = yKeyframe.endFrame;
                float start = yKeyframe.startFrame;
                float end = endFrame == null ? start : endFrame.floatValue();
                Float startValue = yKeyframe.startValue;
                Float endValue = yKeyframe.endValue;
                yValue = (Float) interpolator.evaluate(
                        start,
                        end,
                        startValue,
                        endValue,
                        keyframeProgress,
                        keyframeProgress,
                        linearProgress
                );
            }
        }
        // Without an interpolated x, x falls back to currentValue.x; y is set to 0 here and
        // replaced below.
        if (xValue == null) {
            outputPoint.set(currentValue.x, 0.0F);
        } else {
            PointF outPoint = outputPoint;
            outPoint.set(xValue.floatValue(), 0.0F);
        }
        // Only y changes here, and the x chosen above is kept; with neither interpolator set, the
        // result equals currentValue.
        if (yValue == null) {
            PointF outPoint = outputPoint;
            outPoint.set(outPoint.x, currentValue.y);
        } else {
            PointF outPoint = outputPoint;
            outPoint.set(outPoint.x, yValue.floatValue());
        }
        return outputPoint;
    }

    @Override
    public final Object getValue() {
        // No keyframe and a progress of 0, so any interpolator is evaluated at keyframe progress 0
        // alongside its child's linear progress.
        return computePoint(null, 0.0F);
    }
}
