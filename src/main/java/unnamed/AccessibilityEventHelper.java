/*
 * Thin static wrappers that set and read an AccessibilityEvent's content-change-type bit mask
 * through the event's own accessors.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHelper {

    public static void setContentChangeTypes(AccessibilityEvent event, int i) {
        event.setContentChangeTypes(i);
    }

    public static int getContentChangeTypes(AccessibilityEvent event) {
        return event.getContentChangeTypes();
    }
}
