/*
 * Converts both ways between integer positions 1 to 4 and the names TOP_BANNER, BOTTOM_BANNER,
 * CENTER_MODAL and FULL_SCREEN.
 */
package unnamed;

import java.util.Objects;

public final class WebViewPosition {
    public static String positionName(int position) {
        if (position == 1) {
            return "TOP_BANNER";
        }
        if (position == 2) {
            return "BOTTOM_BANNER";
        }
        if (position == 3) {
            return "CENTER_MODAL";
        }
        if (position == 4) {
            return "FULL_SCREEN";
        }
        // Any other number, 0 included, gives the text "null" rather than a null reference.
        return "null";
    }

    public static int positionFromName(String name) {
        // Matching is exact and case-sensitive. Null throws NullPointerException with the message
        // Name is null, and an unknown name throws IllegalArgumentException.
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("TOP_BANNER")) {
            return 1;
        }
        if (name.equals("BOTTOM_BANNER")) {
            return 2;
        }
        if (name.equals("CENTER_MODAL")) {
            return 3;
        }
        if (name.equals("FULL_SCREEN")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.onesignal.WebViewManager.Position.".concat(name));
    }
}
