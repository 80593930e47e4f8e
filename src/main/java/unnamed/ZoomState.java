/*
 * Tracks zoom and pan for a content rectangle inside a view and keeps a transform matrix within
 * limits. applyMatrix copies the caller's matrix into baseMatrix, clamps it, can invalidate the
 * view, and writes the result back into the caller's matrix. applyTranslate starts from
 * baseMatrix, so each call builds on the last clamped matrix. The remaining methods test or
 * measure contentRect against view edges, some with small tolerances.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ZoomState {
    /**
     * Holds the last clamped matrix; applyMatrix overwrites it and applyTranslate reads it.
     */
    public final Matrix baseMatrix = new Matrix();
    public RectF contentRect = new RectF();
    public float viewWidth = 0.0f;
    public float viewHeight = 0.0f;
    public float minScale = 1.0f;
    public float maxScale = Float.MAX_VALUE;
    public float minScaleX = 1.0f;
    public float maxScaleX = Float.MAX_VALUE;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX = 0.0f;
    public float overscrollX = 0.0f;
    public float overscrollY = 0.0f;
    public Matrix tempMatrix = new Matrix();
    /**
     * Scratch array for the nine matrix entries, reused on every clamp.
     */
    public final float[] values = new float[9];

    /**
     * The caller's matrix is changed in place and also returned.
     */
    public final Matrix applyMatrix(Matrix matrix, View view, boolean z) {
        this.baseMatrix.set(matrix);
        clampMatrix(this.baseMatrix, this.contentRect);
        if (z) {
            view.invalidate();
        }
        matrix.set(this.baseMatrix);
        return matrix;
    }

    /**
     * Reads the scale and translation entries (indexes 0, 2, 4, 5), clamps them and writes them
     * back. Scale X stays within [minScaleX, maxScaleX] and scale Y within [minScale, maxScale].
     */
    public final void clampMatrix(Matrix matrix, RectF rectF) {
        matrix.getValues(this.values);
        float[] fArr = this.values;
        float f = fArr[2];
        float f2 = fArr[0];
        float f3 = fArr[5];
        float f4 = fArr[4];
        this.scaleX = Math.min(Math.max(this.minScaleX, f2), this.maxScaleX);
        float min = Math.min(Math.max(this.minScale, f4), this.maxScale);
        this.scaleY = min;
        // A null rect counts as 0 by 0, so translation X then stays within plus or minus
        // overscrollX.
        float width = rectF != null ? rectF.width() : 0.0f;
        float height = rectF != null ? rectF.height() : 0.0f;
        // Translation X is kept in [-width*(scaleX-1) - overscrollX, overscrollX]. For example,
        // width 100, scaleX 2, overscroll 0 gives [-100, 0], so -150 becomes -100.
        float min2 = Math.min(Math.max(f, (-width) * (this.scaleX - 1.0f) - this.overscrollX), this.overscrollX);
        this.translateX = min2;
        float f6 = this.overscrollY;
        // Translation Y is kept in [-overscrollY, (scaleY-1)*height + overscrollY]. For example,
        // height 200, scaleY 1.5, overscroll 0 gives [0, 100].
        float min3 = Math.max(Math.min(f3, ((this.scaleY - 1.0f) * height) + f6), -f6);
        float[] fArr2 = this.values;
        fArr2[2] = min2;
        fArr2[0] = this.scaleX;
        fArr2[5] = min3;
        fArr2[4] = this.scaleY;
        matrix.setValues(fArr2);
    }

    public final void applyTranslate(float[] fArr, View view) {
        Matrix matrix = this.tempMatrix;
        matrix.reset();
        matrix.set(this.baseMatrix);
        // Shifts by the content origin minus the point. For example, left 10 and point x 60 give
        // -50.
        matrix.postTranslate(-(fArr[0] - this.contentRect.left), -(fArr[1] - this.contentRect.top));
        applyMatrix(matrix, view, true);
    }

    public final float getContentWidth() {
        return this.contentRect.width();
    }

    public final boolean isZoomedOutX() {
        float f = this.scaleX;
        float f2 = this.minScaleX;
        // True only when the scale is at or below its minimum and that minimum does not exceed 1.
        return !(f > f2) && !(f2 > 1.0f);
    }

    public final boolean isZoomedOutY() {
        float f = this.scaleY;
        float f2 = this.minScale;
        return !(f > f2) && !(f2 > 1.0f);
    }

    public final boolean isAtBottom(float f) {
        // Truncates f to two decimals toward zero, so 199.456 becomes 199.45 before the
        // comparison.
        float floor = ((float) ((int) (f * 100.0f))) / 100.0f;
        return this.contentRect.bottom >= floor;
    }

    public final boolean isAtLeft(float f) {
        float f2 = this.contentRect.left;
        // Allows one unit of slack: left 11 still counts as at the left for f 10.
        return f2 <= f + 1.0f;
    }

    public final boolean isAtRight(float f) {
        float right = this.contentRect.right;
        // After truncation, one unit of slack is subtracted: 300.789 becomes 299.78.
        float floor = (((float) ((int) (f * 100.0f))) / 100.0f) - 1.0f;
        return right >= floor;
    }

    public final boolean isAtTop(float f) {
        return this.contentRect.top <= f;
    }

    public final boolean isAtHorizontalEdges(float f) {
        return isAtLeft(f) && isAtRight(f);
    }

    public final boolean isAtVerticalEdges(float f) {
        return isAtTop(f) && isAtBottom(f);
    }

    public final float getBottomGap() {
        return this.viewHeight - this.contentRect.bottom;
    }

    public final float getRightGap() {
        return this.viewWidth - this.contentRect.right;
    }

    public final void setBounds(float f, float f2, float f3, float f4) {
        // f3 and f4 are insets from the right and bottom edges: viewWidth 400 with f3 20 gives
        // right 380. Set the view size first, or right and bottom come out negative.
        this.contentRect.set(f, f2, this.viewWidth - f3, this.viewHeight - f4);
    }
}
