/*
 * Static pass-throughs to PopupWindow's overlap-anchor and window-layout-type getters and setters.
 * Those PopupWindow methods exist from Android API level 23, so they may be called only on such
 * devices.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupWindowApi23 {
    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean z) {
        popupWindow.setOverlapAnchor(z);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int i) {
        popupWindow.setWindowLayoutType(i);
    }
}
