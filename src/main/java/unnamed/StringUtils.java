package unnamed;

public final class StringUtils {
    /**
     * Null arguments are appended as the text "null" rather than throwing.
     */
    public static String concat(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    /**
     * Ends a generated toString: appends the last value and the closing character, then returns
     * the whole string.
     */
    public static String finish(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }

    public static String joinWith(StringBuilder sb, Object value, char end) {
        return finish(sb, value, end);
    }
}
