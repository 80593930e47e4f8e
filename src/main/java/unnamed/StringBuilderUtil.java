/*
 * Appends two strings with one separator character between them.
 */
package unnamed;

public final class StringBuilderUtil {
    /**
     * For example a, ':' and b add a:b, and a null part appends the text null.
     */
    public static void appendSeparated(StringBuilder builder, String part1, char separator, String part2) {
        builder.append(part1);
        builder.append(separator);
        builder.append(part2);
    }
}
