/*
 * Joins two strings and two ints in order, e.g. ("a",1,"b",2) gives "a1b2".
 */
package unnamed;

public final class ConcatUtils {
    public static String concat(String first, int firstNumber, String second, int secondNumber) {
        return first + firstNumber + second + secondNumber;
    }
}
