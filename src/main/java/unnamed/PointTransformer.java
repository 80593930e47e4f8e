package unnamed;

import android.graphics.Matrix;

/**
 * Turns chart values into pixels of the view and back (MPAndroidChart's Transformer): the values
 * from the visible range fill the content rect of the zoom state, then its zoom and scroll apply.
 */
public class PointTransformer {
    public final ZoomState zoomState;
    public final Matrix valueMatrix = new Matrix();
    public final Matrix offsetMatrix = new Matrix();
    private final Matrix pixelToValue = new Matrix();

    public PointTransformer(ZoomState zoomState) {
        this.zoomState = zoomState;
    }

    /**
     * Maps xMin..xMin+deltaX and yMin..yMin+deltaY onto the content rect (y grows upwards).
     */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        float scaleX = deltaX == 0f ? 1f : zoomState.getContentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : zoomState.contentRect.height() / deltaY;
        valueMatrix.reset();
        valueMatrix.postTranslate(-xMin, -yMin);
        valueMatrix.postScale(scaleX, -scaleY);
        offsetMatrix.reset();
        offsetMatrix.postTranslate(zoomState.contentRect.left, zoomState.contentRect.bottom);
    }

    /**
     * Converts x, y pairs of values into pixels in place.
     */
    public void toPixels(float[] points) {
        valueMatrix.mapPoints(points);
        zoomState.baseMatrix.mapPoints(points);
        offsetMatrix.mapPoints(points);
    }

    /**
     * Converts x, y pairs of pixels into values in place.
     */
    public void toValues(float[] points) {
        Matrix all = new Matrix(valueMatrix);
        all.postConcat(zoomState.baseMatrix);
        all.postConcat(offsetMatrix);
        all.invert(pixelToValue);
        pixelToValue.mapPoints(points);
    }
}
