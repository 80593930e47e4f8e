/*
 * Abstract base for gesture and touch handling on a ZoomableView. It starts in mode NONE with zero
 * pointers, and the constructor builds a GestureDetector that reports back to this listener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.View;

public abstract class GestureHandler<T extends ZoomableView<?>> extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum GestureMode {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    public GestureMode mode = GestureMode.NONE;
    public int pointerCount = 0;
    public GestureDetector gestureDetector;
    public ZoomListener zoomListener;
    public T view;

    public GestureHandler(T view) {
        this.view = view;
        // The view must be non-null here, because its context is needed to create the detector.
        gestureDetector = new GestureDetector(view.getContext(), this);
    }
}
