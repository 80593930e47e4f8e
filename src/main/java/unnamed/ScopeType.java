/*
 * Maps integer scope codes to a shared flag and a name.
 */
package unnamed;

public final class ScopeType {

    public static boolean isSharedScope(int type) {
        // Codes 1 to 3 are not shared, while 4 and 5 are. Any other code throws
        // NullPointerException.
        if (type == 1) {
            return false;
        } else if (type == 2) {
            return false;
        } else if (type == 3) {
            return false;
        } else if (type == 4) {
            return true;
        } else if (type == 5) {
            return true;
        } else {
            throw null;
        }
    }

    public static String getName(int type) {
        // Only codes 1 and 2 have names. Any other code yields the text "null".
        if (type == 1) {
            return "SUPERTYPE";
        } else if (type == 2) {
            return "COMMON";
        } else {
            return "null";
        }
    }
}
