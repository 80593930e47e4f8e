/*
 * Touch listener that feeds events to the GestureDetector only while the view is checked; an
 * unchecked view gets false, so the touch goes to normal handling. The view must implement
 * Checkable, or the cast throws.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

public final class TouchGestureListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public TouchGestureListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (((Checkable) view).isChecked()) {
            return this.gestureDetector.onTouchEvent(motionEvent);
        }
        return false;
    }
}
