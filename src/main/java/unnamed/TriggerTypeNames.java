/*
 * Maps trigger type codes 1 to 4 to a lowercase key and an uppercase display name.
 */
package unnamed;

public final class TriggerTypeNames {

    public static String keyOf(int i) {
        if (i == 1) {
            return "min_time_since";
        }
        if (i == 2) {
            return "session_time";
        }
        if (i == 3) {
            return "custom";
        }
        if (i == 4) {
            return "unknown";
        }
        // Any other code throws a NullPointerException through throw null.
        throw null;
    }

    public static String displayName(int i) {
        if (i == 1) {
            return "TIME_SINCE_LAST_IN_APP";
        }
        if (i == 2) {
            return "SESSION_TIME";
        }
        if (i == 3) {
            return "CUSTOM";
        }
        // Unlike keyOf, an unmatched code returns the text "null" instead of throwing; for example
        // 5 gives "null".
        return i == 4 ? "UNKNOWN" : "null";
    }

}
