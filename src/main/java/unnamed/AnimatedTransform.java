/*
 * Turns a parsed AnimatableTransform into live keyframe animations for anchor point, position,
 * scale, rotation, skew, skew angle and three opacities, and folds their current values into one
 * reusable Matrix. A layer calls addAnimations and addUpdateListeners to drive and observe these
 * animations. setValueCallback replaces or creates the animation for one property at runtime.
 * getMatrix and getMatrixAtProgress then read the current values. Both matrix getters reset and
 * return the same matrix field, so each call overwrites the result of the call before it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class AnimatedTransform {
    /**
     * Shared output of both matrix getters; a caller that needs to keep a result must copy it
     * before the next call.
     */
    public final Matrix matrix = new Matrix();

    /**
     * May be a SplitPointAnimation, which setValueCallback needs before it accepts separate X and
     * Y position callbacks.
     */
    public BaseKeyframeAnimation<?, PointF> position;
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
    public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    public BaseKeyframeAnimation<Float, Float> rotation;

    public FloatKeyframeAnimation skew;
    /**
     * Scratch matrices for the skew step in getMatrix: rotate by the skew angle, shear, then
     * rotate back.
     */
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    /**
     * Reused buffer of nine values in Matrix index order, zeroed by resetSkewValues before each
     * skew matrix is filled.
     */
    public final float[] skewValues;
    public FloatKeyframeAnimation skewAngle;

    public BaseKeyframeAnimation<?, Float> startOpacity;
    public BaseKeyframeAnimation<?, Float> endOpacity;

    /**
     * A property that is null in the source stays null here, and the matrix getters and
     * addUpdateListeners skip it.
     */
    public AnimatedTransform(AnimatableTransform animatableTransform) {
        this.anchorPoint = animatableTransform.anchorPoint == null ? null :
                animatableTransform.anchorPoint.createAnimation();
        this.position = animatableTransform.position == null ? null :
                animatableTransform.position.createAnimation();
        this.scale = animatableTransform.scale == null ? null :
                animatableTransform.scale.createAnimation();
        this.rotation = animatableTransform.rotation == null ? null :
                animatableTransform.rotation.createAnimation();
        this.skew = animatableTransform.skew == null ? null :
                (FloatKeyframeAnimation) animatableTransform.skew.createAnimation();
        // The three skew matrices and the 9-value scratch array always exist, since skew may be
        // added later by setValueCallback. getMatrix uses them only inside its skew branch.
        if (this.skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.skewValues = new float[9];
        }
        this.skewAngle = animatableTransform.skewAngle == null ? null :
                (FloatKeyframeAnimation) animatableTransform.skewAngle.createAnimation();
        // opacity has no else branch, so when the source has none the field keeps its default
        // null.
        if (animatableTransform.opacity != null) {
            this.opacity = animatableTransform.opacity.createAnimation();
        }
        if (animatableTransform.startOpacity != null) {
            this.startOpacity = animatableTransform.startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }
        if (animatableTransform.endOpacity != null) {
            this.endOpacity = animatableTransform.endOpacity.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Integer opacity gets a default of 100 when setValueCallback creates it; startOpacity and
     * endOpacity are Float with the same default.
     */
    public BaseKeyframeAnimation<Integer, Integer> opacity;

    /**
     * Registers every animation with the layer in this order and passes null fields through as
     * they are, whereas addUpdateListeners skips them.
     */
    public final void addAnimations(BaseLayer layer) {
        layer.addAnimation(opacity);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);

        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(skew);
        layer.addAnimation(skewAngle);
    }

    /**
     * Subscribes one listener to each non-null animation; an animation that setValueCallback
     * creates later is subscribed only if this method is called again.
     */
    public final void addUpdateListeners(BaseKeyframeAnimation.AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * @return True if the property was found and set, false otherwise.
     */
    public final <T> boolean setValueCallback(T property, ValueCallback callback) {
        // Matches the property by identity against the LottieProperty keys. If the animation is
        // missing, a StaticKeyframeAnimation is built around the callback with a neutral default:
        // origin point, ScaleXY(), rotation 0 or opacity 100. Otherwise the existing animation
        // takes the callback.
        if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            if (this.anchorPoint == null) {
                this.anchorPoint = new StaticKeyframeAnimation<>(callback, new PointF());
            } else {
                this.anchorPoint.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION) {
            if (this.position == null) {
                this.position = new StaticKeyframeAnimation<>(callback, new PointF());
            } else {
                this.position.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION_X
                && this.position instanceof SplitPointAnimation) {
            // X and Y callbacks apply only when position is a SplitPointAnimation; otherwise these
            // keys reach the final else and the method returns false. The old callback loses its
            // animation link before the new one is attached.
            SplitPointAnimation splitPosition = (SplitPointAnimation) this.position;
            ValueCallback previous = splitPosition.xValueCallback;
            if (previous != null) {
                previous.animation = null;
            }
            splitPosition.xValueCallback = callback;
            if (callback != null) {
                callback.animation = splitPosition;
            }
        } else if (property == LottieProperty.TRANSFORM_POSITION_Y
                && this.position instanceof SplitPointAnimation) {
            SplitPointAnimation splitPosition = (SplitPointAnimation) this.position;
            ValueCallback previous = splitPosition.yValueCallback;
            if (previous != null) {
                previous.animation = null;
            }
            splitPosition.yValueCallback = callback;
            if (callback != null) {
                callback.animation = splitPosition;
            }
        } else if (property == LottieProperty.TRANSFORM_SCALE) {
            if (this.scale == null) {
                this.scale = new StaticKeyframeAnimation<>(callback, new ScaleXY());
            } else {
                this.scale.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_ROTATION) {
            if (this.rotation == null) {
                this.rotation = new StaticKeyframeAnimation<>(callback, 0f);
            } else {
                this.rotation.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_OPACITY) {
            if (this.opacity == null) {
                this.opacity = new StaticKeyframeAnimation<>(callback, 100);
            } else {
                this.opacity.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
            if (this.startOpacity == null) {
                this.startOpacity = new StaticKeyframeAnimation<>(callback, 100f);
            } else {
                this.startOpacity.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
            if (this.endOpacity == null) {
                this.endOpacity = new StaticKeyframeAnimation<>(callback, 100f);
            } else {
                this.endOpacity.setValueCallback(callback);
            }
        } else if (property == LottieProperty.TRANSFORM_SKEW) {
            // Skew and skew angle are always FloatKeyframeAnimation, so a missing one becomes a
            // single keyframe of 0 degrees and then takes the callback the same way an existing
            // one does.
            if (this.skew == null) {
                this.skew = new FloatKeyframeAnimation(
                        Collections.singletonList(new Deferred<>(0f)));
            }
            this.skew.setValueCallback(callback);
        } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
            if (this.skewAngle == null) {
                this.skewAngle = new FloatKeyframeAnimation(
                        Collections.singletonList(new Deferred<>(0f)));
            }
            this.skewAngle.setValueCallback(callback);
        } else {
            // Reached for an unknown property, or for an X or Y position key when position is not
            // split.
            return false;
        }
        return true;
    }

    /**
     * Returns the matrix for the current animated transform.
     */
    public final Matrix getMatrix() {
        // Every step below pre-concatenates, so a point is transformed in the reverse of code
        // order: anchor offset first, then scale, skew and rotation, and position last. Example:
        // with anchor (10,10), position (50,50) and no rotation, skew or scale, the anchor point
        // (10,10) maps to (50,50).
        matrix.reset();

        if (position != null) {
            PointF position = this.position.getValue();
            // Zero offsets are skipped because they would leave the matrix unchanged.
            if (position != null && (position.x != 0 || position.y != 0)) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotation != null) {
            // A static animation is read through getValue; any other rotation animation is cast to
            // FloatKeyframeAnimation for its current float, so it must be of that type.
            float r = rotation instanceof StaticKeyframeAnimation
                    ? rotation.getValue() : ((FloatKeyframeAnimation) rotation).getCurrentValue();
            if (r != 0f) {
                matrix.preRotate(r);
            }
        }

        if (skew != null) {
            // With no skew angle, cos 0 and sin 1 are used, which are the same values an angle of
            // 0 gives, since the angle enters as 90 minus itself.
            float cosAngle = skewAngle == null ? 0 : (float) Math.cos(Math.toRadians(-skewAngle.getCurrentValue() + 90));
            float sinAngle = skewAngle == null ? 1 : (float) Math.sin(Math.toRadians(-skewAngle.getCurrentValue() + 90));
            // Turns the skew in degrees into a shear factor; for example, 45 degrees gives tan 1.
            float tan = (float) Math.tan(Math.toRadians(skew.getCurrentValue()));

            // Apply matrix for skew angle.

            // Rotate by the skew angle.
            resetSkewValues();
            skewValues[Matrix.MSCALE_X] = cosAngle;
            skewValues[Matrix.MSKEW_X] = sinAngle;
            skewValues[Matrix.MSKEW_Y] = -sinAngle;
            skewValues[Matrix.MSCALE_Y] = cosAngle;
            skewValues[Matrix.MPERSP_2] = 1f;
            skewMatrix1.setValues(skewValues);
            // Shear by the skew amount.
            resetSkewValues();
            skewValues[Matrix.MSCALE_X] = 1;
            // The shear writes tan into MSKEW_Y, so in the rotated frame y gains tan times x.
            skewValues[Matrix.MSKEW_Y] = tan;
            skewValues[Matrix.MSCALE_Y] = 1;
            skewValues[Matrix.MPERSP_2] = 1f;
            skewMatrix2.setValues(skewValues);
            // Rotate back.
            resetSkewValues();
            skewValues[Matrix.MSCALE_X] = cosAngle;
            skewValues[Matrix.MSKEW_Y] = sinAngle;
            skewValues[Matrix.MSKEW_X] = -sinAngle;
            skewValues[Matrix.MSCALE_Y] = cosAngle;
            skewValues[Matrix.MPERSP_2] = 1f;
            skewMatrix3.setValues(skewValues);

            // After these two calls skewMatrix3 holds M3·M2·M1, so a point is first rotated by M1,
            // then sheared, then rotated back by M3.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);

            matrix.preConcat(skewMatrix3);
        }

        if (scale != null) {
            ScaleXY scale = this.scale.getValue();
            if (scale.scaleX != 1f || scale.scaleY != 1f) {
                matrix.preScale(scale.scaleX, scale.scaleY);
            }
        }

        if (anchorPoint != null) {
            PointF anchor = this.anchorPoint.getValue();
            if (anchor.x != 0 || anchor.y != 0) {
                // The negative anchor moves the anchor to the origin, so scale, skew and rotation
                // pivot around it.
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return matrix;
    }


    /**
     * Returns the transform with position, scale and rotation scaled by the given progress.
     */
    public final Matrix getMatrixAtProgress(float progress) {
        // Moves from identity at progress 0 to the current position, scale and rotation at
        // progress 1. Skew is not applied, and the anchor serves only as the rotation pivot.
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXY scale = this.scale == null ? null : this.scale.getValue();

        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            // Scale grows geometrically: scale 4 at progress 0.5 gives pow(4, 0.5) = 2. Progress 0
            // gives 1, and progress 1 gives the full value.
            double prevMatrixScaleX = Math.pow(scale.scaleX, progress);
            double prevMatrixScaleY = Math.pow(scale.scaleY, progress);
            matrix.preScale((float) prevMatrixScaleX, (float) prevMatrixScaleY);
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();

            // Rotation is scaled linearly and pivots on the anchor point, or on the origin when
            // there is none; for example, 90 degrees at progress 0.5 turns 45 degrees.
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();

            float anchorX = anchorPoint == null ? 0 : anchorPoint.x;
            float anchorY = anchorPoint == null ? 0 : anchorPoint.y;

            matrix.preRotate(rotation * progress, anchorX, anchorY);

        }
        return matrix;
    }

    /**
     * Zeroes all nine entries, so each skew matrix starts from an all-zero array and must have its
     * MPERSP_2 set to 1 explicitly.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            skewValues[i] = 0;
        }
    }
}
