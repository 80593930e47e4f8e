/*
 * Joins two strings with no separator, and a null argument becomes "null".
 */
package unnamed;

public final class StringConcat {
    public static String getName(String str, String str2) {
        return str + str2;
    }
}
