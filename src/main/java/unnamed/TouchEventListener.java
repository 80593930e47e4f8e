package unnamed;

import android.view.MotionEvent;

/**
 * Two callbacks also receive the current GestureHandler.GestureMode, and fling receives two
 * events.
 */
public interface TouchEventListener {

  /** Callback for touch down. */
  void onTouchDown(MotionEvent e);

  /** Callback for touch down using a pointer. */
  void onTouchDownForPointer(MotionEvent e, GestureHandler.GestureMode gestureMode);

  /** Callback for all touch up events. */
  void onTouchUp(MotionEvent e);

  /** Callback for touch cancel. */
  void onTouchCancel(MotionEvent e);

  /** Callback for touch move. */
  void onTouchMove(MotionEvent e);

  /** Callback for hover. */
  void onTouchHover(MotionEvent e);

  /** Callback for fling. */
  void onTouchFling(MotionEvent e1, MotionEvent e2);

  /** Callback for scroll. */
  void onTouchScroll(MotionEvent e, GestureHandler.GestureMode gestureMode);
}
