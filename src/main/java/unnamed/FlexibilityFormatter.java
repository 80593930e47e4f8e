/*
 * Maps 1, 2 and 3 to flexibility names; any other value, including 0, returns the four-letter
 * string "null", not a null reference.
 */
package unnamed;

public final class FlexibilityFormatter {
    public static String toFlexibilityString(int value) {
        if(value == 1) {
            return "INFLEXIBLE";
        } else if(value == 2) {
            return "FLEXIBLE_UPPER_BOUND";
        } else {
            return value == 3 ? "FLEXIBLE_LOWER_BOUND" : "null";
        }
    }
}
