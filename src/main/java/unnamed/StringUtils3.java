/*
 * Appends a string and then the decimal digits of an int into a builder presized to capacity; for
 * example, ("id", 7) gives "id7".
 */
package unnamed;

public final class StringUtils3 {
    public static String joinWithCapacity(int capacity, String str, int delimiter) {
        return new StringBuilder(capacity).append(str).append(delimiter).toString();
    }
}
