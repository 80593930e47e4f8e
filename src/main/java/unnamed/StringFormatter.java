package unnamed;

/**
 * Ends the generated toString methods: appends the last value and the closing text, then returns
 * the whole string.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendValue(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String wrap(StringBuilder sb, Object value, char end) {
        return appendAndClose(sb, value, end);
    }
}
