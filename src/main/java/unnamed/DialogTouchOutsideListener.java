/*
 * Lets a dialog react to touches that land outside its content view. Touches inside the content
 * bounds are not handled here. Others are copied, their action is rewritten, and the copy goes to
 * the dialog's own touch handling. The window's left and top offset and the system window touch
 * slop are read once, at construction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
  public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  public DialogTouchOutsideListener(Dialog dialog, Rect window) {
    this.dialog = dialog;
    this.left = window.left;
    this.top = window.top;
    this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    final View content = view.findViewById(android.R.id.content);
    int contentX = left + content.getLeft();
    int contentY = top + content.getTop();
    // The content bounds are shifted by the stored window origin. For example, a window left of 40
    // and a content left of 8 give a rectangle that starts at x = 48.
    RectF contentRectF = new RectF(contentX,
      contentY,
      contentX + content.getWidth(),
      contentY + content.getHeight());

    if (contentRectF.contains(event.getX(), event.getY())) {
      return false;
    }
    
    // The rewrite is done on a copy, so the event the view received is left unchanged.
    MotionEvent alteredEvent = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      alteredEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    
    // Before API 28 the copy becomes a DOWN event at a point above and to the left of the origin.
    // This replaces any OUTSIDE action set just before.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      alteredEvent.setAction(MotionEvent.ACTION_DOWN);
      // moves the event just beyond the touch slop so it counts as outside the window
      alteredEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    
    view.performClick();
    // The listener returns whatever the dialog's touch handler reports for the rewritten event.
    return dialog.onTouchEvent(alteredEvent);
  }
}
